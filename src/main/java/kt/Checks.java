package kt;

/** Another name of N7.j_2, the one Intrinsics adapter. */
public class Checks extends N7.j_2 {
}
