package M7;

import kotlin.jvm.functions.Function1;

/** kotlin's Function1 under the name the code implements and calls: b(x) is invoke(x). */
public interface l extends Function1<Object, Object> {

    Object b(Object value);

    @Override
    default Object invoke(Object value) {
        return b(value);
    }
}
