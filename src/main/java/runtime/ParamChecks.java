package runtime;

/** Another name of N7.j_2, the one Intrinsics adapter. */
public class ParamChecks extends N7.j_2 {
}
