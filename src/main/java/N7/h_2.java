package N7;

import kotlin.jvm.internal.FunctionBase;

/** kotlin's FunctionBase (a function object with getArity) under the name the code implements. */
public interface h_2 extends FunctionBase<Object> {
}
