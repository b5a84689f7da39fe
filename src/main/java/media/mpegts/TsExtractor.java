/*
 * Reads an MPEG transport stream as 188-byte packets and routes each payload to the
 * TsPayloadReader registered for its PID, beginning with a SectionReader on PID 0. read() is
 * called over and over. While hasTimestampSearch is set and the input length is known, it first
 * finds the last and then the first PCR of pcrPid to work out a duration, publishes a seek map
 * once, and may hand control to a TsBinarySeeker. After that it fills packetBuffer, resyncs on the
 * 0x47 sync byte, checks continuity counters and strips the adaptation field before passing the
 * payload on. seek() drops buffered bytes, continuity state and reader state.
 */
package media.mpegts;

import app.handler.CallbackState;
import app.task.ParserException;

import util.ParsableByteArray;
import io.ExtractorException;
import extractor.DefaultExtractorInput;
import extractor.Extractor;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.ParsableBitArrayReader;
import extractor.PositionHolder;
import extractor.SeekMap;
import extractor.SeekMapHolder;
import extractor.Seeker;
import extractor.UnseekableSeekMap;
import seek.TsBinarySeeker;
import zip.ZipUtils;
import pool.ScratchPool;
import common.Assertions;
import common.TimestampAdjuster;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import com.google.android.gms.internal.measurement.S1_2;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Collections;
import java.util.List;

/** Extracts data from the MPEG-2 TS container format. */
public final class TsExtractor implements Extractor {

  /**
   * Set to 112800, which is 600 packets of 188 bytes, and passed to PcrSeekMapper; the PCR scans
   * in read() use timestampSearcher.searchBytes instead.
   */
  public final int timestampSearchBytes;
  public final CallbackState callbackState;
  /**
   * Fixed to 1 here. A value of 2 turns off continuity checks, the duration search and seeking,
   * and makes a long loss of sync throw.
   */
  public final int mode;
  public final List<TimestampAdjuster> timestampAdjusters;
  /**
   * Holds 9400 bytes, room for 50 packets; b is the next unread byte and c the end of the valid
   * data.
   */
  public final ParsableByteArray packetBuffer;
  public final SparseBooleanArray payloadStarted;
  /**
   * A PID mapped to true has its payload skipped unless mode is 2 or the timestamp search is on.
   */
  public final SparseBooleanArray pidEnabled;
  public final SparseArray<TsPayloadReader> payloadReaders;
  public final TimestampSearcher timestampSearcher;
  /**
   * Last continuity counter seen on each PID, used to drop duplicates and to detect gaps.
   */
  public final SparseIntArray continuityCounters;

  public ExtractorOutput output;
  /**
   * PID whose PCRs drive the duration search; -1 means none, and any value <= 0 ends the search
   * with no duration.
   */
  public int pcrPid;
  public TsPayloadReader patReader;
  public int sectionCount;
  public boolean hasTimestampSearch;
  /**
   * Makes sure the seek map reaches the output only once.
   */
  public boolean seekMapSent;
  /**
   * Set when consuming a packet turned hasTimestampSearch on; the next read() then restarts from
   * byte 0.
   */
  public boolean pendingSeek;
  public TsBinarySeeker seeker;
  /**
   * Bytes skipped while hunting for a sync byte with no full packet behind it; reset to 0 once a
   * whole packet is buffered.
   */
  public int syncSkipBytes;

  public TsExtractor() {
    TimestampAdjuster timestampAdjuster = new TimestampAdjuster(0L);
    this.callbackState = new CallbackState(
        3,
        false);
    this.timestampSearchBytes = 112800;
    this.mode = 1;
    this.timestampAdjusters =
        Collections.singletonList(timestampAdjuster);
    // Starts empty with a 9400-byte backing array (50 packets).
    packetBuffer = new ParsableByteArray(new byte[9400], 0);
    payloadStarted = new SparseBooleanArray();
    pidEnabled = new SparseBooleanArray();
    payloadReaders = new SparseArray<>();
    continuityCounters = new SparseIntArray();
    timestampSearcher = new TimestampSearcher();
    pcrPid = -1;
    payloadStarted.clear();
    payloadReaders.clear();
    SparseArray<TsPayloadReader> initialReaders = new SparseArray<>();
    int size = initialReaders.size();
    for (int i = 0; i < size; i++) {
      payloadReaders.put(initialReaders.keyAt(i), initialReaders.valueAt(i));
    }
    S1_2 patPayload = new S1_2();
    patPayload.b = this;
    patPayload.a = new ParsableBitArrayReader(new byte[4], 4, 5, (byte) 0);
    // PID 0, which the MPEG-TS standard reserves for the program association table, gets a reader
    // at once; while payloadReaders holds nothing else, packets on other PIDs are skipped.
    payloadReaders.put(0, new SectionReader(patPayload));
    patReader = null;
  }

  @Override
  public final void release() {
    /* Do nothing. */
  }

  @Override
  public final void init(ExtractorOutput extractorOutput) {
    this.output = extractorOutput;
  }

  @Override
  public final int read(ExtractorInput input, PositionHolder positionHolder)
      throws ParserException,
             ExtractorException,
             EOFException,
             InterruptedIOException {
    // Field d serves as the total input length, with -1 meaning unknown; an unknown length
    // disables both the duration search and the restart from byte 0.
    long inputLength = ((DefaultExtractorInput) input).d;
    boolean canBuildSeekMap = hasTimestampSearch;

    if (canBuildSeekMap) {
      TimestampSearcher tsSearcher = timestampSearcher;
      // Each call does one step of the duration search and returns 0 or 1, so the caller keeps
      // calling until durationRead is true.
      if (inputLength != -1L
          && mode != 2
          && !tsSearcher.durationRead) {
        int pcrPid = this.pcrPid;
        if (pcrPid <= 0) {
          tsSearcher.finishSearch((DefaultExtractorInput) input);
          return 0;
        }
        int timestampSearchBytes = tsSearcher.searchBytes;
        ParsableByteArray packetBuffer = tsSearcher.buffer;
        if (tsSearcher.lastPcrRead) {
          // The last PCR is searched first, in the else branch below; if none turned up in the
          // tail, the search ends with no duration.
          if (tsSearcher.lastPcr == -9223372036854775807L) {
            tsSearcher.finishSearch((DefaultExtractorInput) input);
            return 0;
          }
          if (tsSearcher.firstPcrRead) {
            long firstPcr = tsSearcher.firstPcr;
            if (firstPcr != -9223372036854775807L) {
              TimestampAdjuster adjuster = tsSearcher.pcrAdjuster;
              // The duration is the difference of the two PCRs after conversion by b(); e.g.
              // converted values 1000000 and 61000000 give 60000000.
              long firstPcrUs = adjuster.b(firstPcr);
              tsSearcher.durationUs = adjuster.b(tsSearcher.lastPcr) - firstPcrUs;
            }
            tsSearcher.finishSearch((DefaultExtractorInput) input);
            return 0;
          }
          // Search forward from the start of the input for the first PCR.
          DefaultExtractorInput defaultExtractorInput = (DefaultExtractorInput) input;
          int bytesToSearch = (int) Math.min(timestampSearchBytes,
                                             defaultExtractorInput.d);
          long searchStartPosition = 0L;
          // Returning 1 with positionHolder.a set asks the caller to reposition the input and call
          // again; the scan runs only once the input is at the wanted offset.
          if (defaultExtractorInput.e != searchStartPosition) {
            positionHolder.a = searchStartPosition;
            return 1;
          }
          packetBuffer.w(bytesToSearch);
          defaultExtractorInput.i = 0;
          // Fills the searcher's buffer with the first bytesToSearch bytes, fewer for inputs
          // shorter than the search window.
          defaultExtractorInput.m(packetBuffer.a, 0, bytesToSearch,
                                  false);
          int pcrValuePosition = packetBuffer.b;
          final int pcrValueLimit = packetBuffer.c;
          long pcrValue = -9223372036854775807L;
          // Each 0x47 byte is tried as a packet start, scanning forward so the earliest PCR on
          // pcrPid wins; if none is found, firstPcr stays at the sentinel.
          for (int i = pcrValuePosition; i < pcrValueLimit; i++) {
            if (packetBuffer.a[i] == 71) {
              pcrValue = ZipUtils.readPcr(packetBuffer, i, pcrPid);
              if (pcrValue != -9223372036854775807L) {
                break;
              }
            }
          }
          tsSearcher.firstPcr = pcrValue;
          tsSearcher.firstPcrRead = true;
          return 0;
        } else {
          // Search backward from the end of the input for the last PCR.
          DefaultExtractorInput defaultExtractorInput = (DefaultExtractorInput) input;
          long inputLength2 = defaultExtractorInput.d;
          int bytesToSearch = (int) Math.min(timestampSearchBytes,
                                             inputLength2);
          // The tail window starts bytesToSearch before the end; e.g. a 1000000-byte input with
          // 112800 search bytes starts at 887200.
          long searchStartPosition = inputLength2 - bytesToSearch;
          if (defaultExtractorInput.e != searchStartPosition) {
            positionHolder.a = searchStartPosition;
            return 1;
          }
          packetBuffer.w(bytesToSearch);
          defaultExtractorInput.i = 0;
          defaultExtractorInput.m(packetBuffer.a, 0, bytesToSearch,
                                  false);
          int pcrValuePosition = packetBuffer.b;
          int pcrValueLimit = packetBuffer.c;
          long pcrValue = -9223372036854775807L;
          // Scanning backward makes the latest PCR in the window win.
          for (int i = pcrValueLimit - 1; i >= pcrValuePosition; i--) {
            if (packetBuffer.a[i] == 71) {
              pcrValue = ZipUtils.readPcr(packetBuffer, i, pcrPid);
              if (pcrValue != -9223372036854775807L) {
                break;
              }
            }
          }
          tsSearcher.lastPcr = pcrValue;
          tsSearcher.lastPcrRead = true;
          return 0;
        }
      } else if (!seekMapSent) {
        seekMapSent = true;
        long durationUs = tsSearcher.durationUs;
        if (durationUs != -9223372036854775807L) {
          int bitrateEstimate = this.pcrPid;
          ScratchPool tsBinaryTimestampsScratch = new ScratchPool(24);
          PcrSeekMapper pcrSeekMapper = new PcrSeekMapper(
              bitrateEstimate,
              tsSearcher.pcrAdjuster,
              timestampSearchBytes);
          // With a known duration, a TsBinarySeeker spanning byte 0 to inputLength is built and
          // its seek map published; otherwise an UnseekableSeekMap carrying the unset duration is
          // sent.
          TsBinarySeeker binarySeeker = seeker =
              new TsBinarySeeker(
                  tsBinaryTimestampsScratch,
                  pcrSeekMapper,
                  durationUs,
                  durationUs + 1L,
                  0L,
                  inputLength,
                  188L,
                  940);
          output.d((SeekMapHolder) binarySeeker.seekMap);
        } else {
          output.d(new UnseekableSeekMap(durationUs));
        }
      }
      // Once the timestamp search has come on mid-stream, the extractor resets with seek(0, 0) and
      // rereads from byte 0.
      if (pendingSeek) {
        pendingSeek = false;
        seek(0L, 0L);
        final long StartPosition = 0L;
        if (((DefaultExtractorInput) input).e != StartPosition) {
          positionHolder.a = StartPosition;
          return 1;
        }
      }
      Seeker seeker = this.seeker;
      // While the binary seeker has a seek in progress, it drives reading in place of packet
      // parsing.
      if (seeker != null && (SeekMap) seeker.seekOperation != null) {
        return seeker.handlePendingSeek((DefaultExtractorInput) input, positionHolder);
      }
    }
    ParsableByteArray tsPacketBuffer = packetBuffer;
    byte[] dataBuffer = tsPacketBuffer.a;
    // Move the unread bytes to the front when less than one packet of space is left.
    if (9400 - tsPacketBuffer.b < 188) {
      int bytesLeft = tsPacketBuffer.a();
      if (bytesLeft > 0) {
        System.arraycopy(dataBuffer, tsPacketBuffer.b, dataBuffer, 0, bytesLeft);
      }
      tsPacketBuffer.x(bytesLeft, dataBuffer);
    }
    // Reads into the free tail until at least one packet is buffered; -1 from the input ends
    // extraction with -1.
    while (tsPacketBuffer.a() < 188) {
      int limit = tsPacketBuffer.c;
      int read = ((DefaultExtractorInput) input).read(dataBuffer, limit, 9400 - limit);
      if (read == -1) {
        return -1;
      }
      tsPacketBuffer.y(limit + read);
    }

    int tsPacketSyncByteOffset = tsPacketBuffer.b;
    int tsPacketLimit = tsPacketBuffer.c;
    byte[] tsPacketData = tsPacketBuffer.a;
    int tsPacketSyncByteOffsetRelativeToStart;
    // Stops at the next 0x47 sync byte, or at the limit when none is buffered.
    for (tsPacketSyncByteOffsetRelativeToStart = tsPacketSyncByteOffset;
        tsPacketSyncByteOffsetRelativeToStart < tsPacketLimit
            && tsPacketData[tsPacketSyncByteOffsetRelativeToStart] != 71;
        tsPacketSyncByteOffsetRelativeToStart++) {}

    tsPacketBuffer.z(tsPacketSyncByteOffsetRelativeToStart);
    int tsPacketPayloadEndOffset = tsPacketSyncByteOffsetRelativeToStart + 188;

    // When no full packet follows the candidate, the skipped bytes add up; in mode 2 more than 376
    // (two packets) throws, otherwise 0 is returned below so more data gets read.
    if (tsPacketPayloadEndOffset > tsPacketLimit) {
      int discardedBytesBeforeSync = tsPacketSyncByteOffsetRelativeToStart - tsPacketSyncByteOffset;
      syncSkipBytes += discardedBytesBeforeSync;
      if (mode == 2
          && syncSkipBytes > 376) {
        throw new ParserException("Cannot find sync byte. Most likely not a Transport Stream.");
      }
    } else {
      syncSkipBytes = 0;
    }

    int packetLength = tsPacketBuffer.c;
    if (tsPacketPayloadEndOffset > packetLength) {
      return 0;
    }
    // The masks pick fields from the header word: 0x800000 transport error, 0x400000 payload unit
    // start, 0x1fff00 the 13-bit PID, 0x20 adaptation field, 0x10 payload present, 0xf continuity
    // counter.
    int tsPacketHeader = tsPacketBuffer.d();

    // Transport error indicator.
    if ((tsPacketHeader & 0x800000) != 0) {
      tsPacketBuffer.z(tsPacketPayloadEndOffset);
      return 0;
    }

    int payloadUnitStartIndicator = (tsPacketHeader & 0x400000) != 0
        ? 1
        : 0;
    int pid = (tsPacketHeader & 0x1fff00) >> 8;
    boolean adaptationFieldExists = (tsPacketHeader & 0x20) != 0;
    // A packet with no payload, or on a PID with no reader, is skipped whole.
    TsPayloadReader payloadReader = (tsPacketHeader & 0x10) != 0
        ? payloadReaders.get(pid)
        : null;

    if (payloadReader == null) {
      tsPacketBuffer.z(tsPacketPayloadEndOffset);
      return 0;
    }

    if (mode != 2) {
      int continuityCounter = tsPacketHeader & 0xf;
      // Defaulting to counter - 1 makes the first packet on a PID count as in sequence. A repeated
      // counter marks a duplicate, which is dropped; any step other than +1 mod 16 resets the
      // reader (15 then 0 is in order, 3 then 5 is not).
      int lastContinuityCounter = continuityCounters.get(pid, continuityCounter - 1);
      continuityCounters.put(pid, continuityCounter);
      if (lastContinuityCounter == continuityCounter) {
        tsPacketBuffer.z(tsPacketPayloadEndOffset);
        return 0;
      } else if (continuityCounter != ((lastContinuityCounter + 1) & 0xf)) {
        payloadReader.reset();
      }
    }

    if (adaptationFieldExists) {
      // Reads the field length, then the flags byte, whose 0x40 bit adds 2 to the flags; skipping
      // length - 1 accounts for the flags byte already read.
      int adaptationFieldLength = tsPacketBuffer.p();
      payloadUnitStartIndicator |=
          (tsPacketBuffer.p() & 0x40) != 0
              ? 2
              : 0;
      tsPacketBuffer.A(adaptationFieldLength - 1);
    }

    boolean wereTimestampsDetermined = hasTimestampSearch;
    // The payload is consumed unless mode is not 2, the timestamp search is off and the PID is
    // marked in pidEnabled.
    if (mode == 2 || wereTimestampsDetermined
        || !pidEnabled.get(pid, false)) {
      // The limit is narrowed to the packet end so the reader sees only this payload, then
      // restored to the end of the buffered data.
      tsPacketBuffer.y(tsPacketPayloadEndOffset);
      payloadReader.consume(payloadUnitStartIndicator, tsPacketBuffer);
      tsPacketBuffer.y(packetLength);
    }
    // If consume switched hasTimestampSearch on and the input length is known, the next read()
    // restarts from byte 0.
    if (mode != 2 && !wereTimestampsDetermined && hasTimestampSearch
        && inputLength != -1L) {
      pendingSeek = true;
    }
    // The position moves past the packet whether or not the reader took all of it.
    tsPacketBuffer.z(tsPacketPayloadEndOffset);
    return 0;
  }

  @Override
  public final boolean sniff(ExtractorInput input)
      throws ExtractorException,
             EOFException,
             InterruptedIOException {
    // Check that there are several TS packets starting with a sync byte at the expected offsets.
    byte[] buffer = packetBuffer.a;
    DefaultExtractorInput defaultExtractorInput = (DefaultExtractorInput) input;
    // Reads 940 bytes, five packets' worth, into packetBuffer's array.
    defaultExtractorInput.m(buffer, 0, 940, false);
    // Each of the first 188 offsets is tried; e.g. offset 3 needs 0x47 at bytes 3, 191, 379, 567
    // and 755, and on a match x(startPos) is called before returning true.
    for (int startPos = 0; startPos < 188; startPos++) {
      boolean isSync = true;
      for (int i = 0; i < 5; i++) {
        if (buffer[startPos + i * 188] != 71) {
          isSync = false;
          break;
        }
      }
      if (isSync) {
        defaultExtractorInput.x(startPos);
        return true;
      }
    }
    return false;
  }

  @Override
  public final void seek(long position, long timeUs) {
    // The assertion rejects seeking in mode 2.
    Assertions.j(mode != 2);
    int timestampAdjustersCount = timestampAdjusters.size();
    for (int i = 0; i < timestampAdjustersCount; i++) {
      TimestampAdjuster timestampAdjuster = timestampAdjusters.get(i);
      // An adjuster is reset to timeUs if d() is the sentinel, or if d() is nonzero and its stored
      // value a differs from timeUs; a set adjuster with d() == 0 is kept.
      boolean hasNotBeenSet =
          timestampAdjuster.d() == -9223372036854775807L;
      if (!hasNotBeenSet && timestampAdjuster.d() != 0L) {
        long storedTimeUs;
        synchronized (timestampAdjuster) {
          storedTimeUs = timestampAdjuster.a;
        }
        hasNotBeenSet = storedTimeUs != timeUs;
      }
      if (hasNotBeenSet) {
        timestampAdjuster.e(timeUs);
      }
    }
    // Only a nonzero target is forwarded, and only when a binary seeker exists.
    if (timeUs != 0 && seeker != null) {
      seeker.setSeekTargetUs(timeUs);
    }
    // Buffered bytes, continuity history, reader state and the sync skip count are all dropped, so
    // parsing restarts at the new position with nothing left over.
    packetBuffer.w(0);
    continuityCounters.clear();
    for (int i = 0; i < payloadReaders.size(); i++) {
      payloadReaders.valueAt(i).reset();
    }
    syncSkipBytes = 0;
  }

}
