package app.scheduler;

import n2.m_2;

/** The task context of blocking work (kotlinx.coroutines' BlockingContext). */
public final class j_2 {
    public static final m_2 h = new m_2(1);

    private j_2() {
    }
}
