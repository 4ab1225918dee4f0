package M7;

import kotlin.jvm.functions.Function0;

/** kotlin's Function0 under the name the code implements and calls: c() is invoke(). */
public interface a_2 extends Function0<Object> {

    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
