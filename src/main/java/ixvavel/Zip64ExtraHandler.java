/*
 * Parses the zip64 extra record of a zip entry when invoked with header id 1 and a data size,
 * widening the caller's sizes and offset held in shared LongRef cells. A BooleanRef shared across
 * calls rejects a second zip64 record. minLength comes from the caller and sets the shortest
 * accepted data size. Other header ids return Unit without reading.
 */
package ixvavel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.LongRef;

import java.io.IOException;

import okio.BufferedSource;

import kotlin.Unit;

public final class Zip64ExtraHandler extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final LongRef $compressedSize;
    public final long $minLength;
    public final LongRef $localHeaderOffset;
    public final BufferedSource $source;
    public final BooleanRef $zip64Repeated;
    public final LongRef $uncompressedSize;

    public Zip64ExtraHandler(BooleanRef zip64Repeated, long minLength, LongRef uncompressedSize, BufferedSource source, LongRef compressedSize, LongRef localHeaderOffset) {
        super(2);
        this.$zip64Repeated = zip64Repeated;
        this.$minLength = minLength;
        this.$uncompressedSize = uncompressedSize;
        this.$source = source;
        this.$compressedSize = compressedSize;
        this.$localHeaderOffset = localHeaderOffset;
    }

    @Override
    public final Object invoke(Object headerId, Object dataSize) {
        try {
            long longValue = ((Number) dataSize).longValue();
            if (((Number) headerId).intValue() == 1) {
                BooleanRef repeated = this.$zip64Repeated;
                // The flag is set before the length check, so a record that then fails that check
                // still counts as seen.
                if (repeated.element) {
                    throw new IOException("bad zip: zip64 extra repeated");
                }
                repeated.element = true;
                if (longValue < this.$minLength) {
                    throw new IOException("bad zip: zip64 extra too short");
                }
                // 0xFFFFFFFF marks a value that is stored in the zip64 extra field
                LongRef uncompressedSize = this.$uncompressedSize;
                // Fields are read in uncompressed, compressed, offset order, and only for values
                // equal to the marker, each taking eight little-endian bytes. For example, with
                // only the two sizes marked, 16 bytes are read and nothing is read for the offset.
                long uncompressed = uncompressedSize.element;
                BufferedSource source = this.$source;
                // An unmarked uncompressed size keeps its 32-bit value.
                uncompressedSize.element = uncompressed == 4294967295L ? source.readLongLe() : uncompressed;
                LongRef compressedSize = this.$compressedSize;
                long compressed = compressedSize.element;
                compressedSize.element = compressed == 4294967295L ? source.readLongLe() : 0L;
                LongRef localHeaderOffset = this.$localHeaderOffset;
                long offset = localHeaderOffset.element;
                localHeaderOffset.element = offset == 4294967295L ? source.readLongLe() : 0L;
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
