package u4;

/** Play services' ApiExceptionMapper (maps a failed status to an exception) under the name the sign-in code uses. */
public final class ExceptionMapper {
}
