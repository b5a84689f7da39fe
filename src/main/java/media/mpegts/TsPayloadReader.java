package media.mpegts;

import app.task.ParserException;

import util.ParsableByteArray;
import extractor.ExtractorOutput;
import common.TimestampAdjuster;

/** Reader for the payload of TS packets. */
public interface TsPayloadReader {
    /** Resets the reader's state, used when a discontinuity is detected. */
    void reset();

    /**
     * Initializes the reader with the given timestamp adjuster and output.
     */
    void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TsReaderFactory idGenerator);

    /**
     * Consumes the payload of a TS packet.
     *
     * @param flags 1 if the payload unit start indicator is set, with 2 added when the
     *     packet's random access indicator is set.
     * @param data The payload.
     * @throws ParserException If the payload could not be parsed.
     */
    void consume(int flags, ParsableByteArray data) throws ParserException;
}
