package N7;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/** ReflectionFactory.renderLambdaToString under the name the code calls: a(function). */
public final class u_2 {
    private u_2() {
    }

    public static String a(FunctionBase function) {
        return Reflection.renderLambdaToString(function);
    }
}
