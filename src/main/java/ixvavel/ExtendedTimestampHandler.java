/*
 * Parses one extra-field record of a zip entry: it is called with a header id and a data size, and
 * acts only on id 21589. For that id it reads a flags byte from the shared source, then one
 * little-endian seconds value for each flagged time. Results go into the three ObjectRef cells the
 * caller passed in, so the caller reads them after the extra fields have been walked. Any other id
 * returns Unit without reading.
 */
package ixvavel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.io.IOException;

import okio.BufferedSource;

import kotlin.Unit;

public final class ExtendedTimestampHandler extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final ObjectRef $accessTime;
    public final ObjectRef $createTime;
    public final ObjectRef $modifiedTime;
    public final BufferedSource $source;

    public ExtendedTimestampHandler(BufferedSource source, ObjectRef modifiedTime, ObjectRef accessTime, ObjectRef createTime) {
        super(2);
        this.$source = source;
        this.$modifiedTime = modifiedTime;
        this.$accessTime = accessTime;
        this.$createTime = createTime;
    }

    @Override
    public final Object invoke(Object headerId, Object dataSize) {
        try {
            long longValue = ((Number) dataSize).longValue();
            if (((Number) headerId).intValue() == 21589) {
                // A flags byte must exist before anything is read, so a zero-length record is
                // rejected here.
                if (longValue < 1) {
                    throw new IOException("bad zip: extended timestamp extra too short");
                }
                BufferedSource source = this.$source;
                // flag bits: 1 = modified time, 2 = access time, 4 = create time
                byte flags = source.readByte();
                boolean hasModified = (flags & 1) == 1;
                boolean hasAccess = (flags & 2) == 2;
                boolean hasCreate = (flags & 4) == 4;
                // Required length is one flags byte plus four bytes per flagged time. For example,
                // flags 3 (modified and access) gives 1 + 4 + 4 = 9, so a record of size 5 fails
                // the check below.
                long requiredLength = hasModified ? 5L : 1L;
                if (hasAccess) {
                    requiredLength += 4;
                }
                if (hasCreate) {
                    requiredLength += 4;
                }
                if (longValue < requiredLength) {
                    throw new IOException("bad zip: extended timestamp extra too short");
                }
                // Times are read in modified, access, create order, and each seconds value is
                // turned into milliseconds. A time whose bit is clear leaves its cell untouched.
                if (hasModified) {
                    this.$modifiedTime.element = Long.valueOf(source.readIntLe() * 1000L);
                }
                if (hasAccess) {
                    this.$accessTime.element = Long.valueOf(source.readIntLe() * 1000L);
                }
                if (hasCreate) {
                    this.$createTime.element = Long.valueOf(source.readIntLe() * 1000L);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
