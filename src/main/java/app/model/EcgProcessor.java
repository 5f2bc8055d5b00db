/*
 * Turns a stream of packed 4-bit ADPCM-style codes into 16-bit samples and smooths them with a
 * five-tap filter. After a warm-up it feeds them to EcgRealTimeHrAnalysis and reports heart rates
 * to a HeartRateListener. decodeAdpcm drives the whole path: predictedValue and stepIndex carry
 * decoder state between calls, so bytes must arrive in stream order, and reset() restarts both
 * decoding and warm-up.
 */
package app.model;

import android.content.Context;

import app.ble.callback.HeartRateListener;

import com.yc.pedometer.utils.EcgRealTimeHrAnalysis;
import com.yc.pedometer.utils.GetFunctionList;
import com.yc.pedometer.utils.LogUtils;

import java.util.ArrayList;

public class EcgProcessor {

    public final int filterLength = 5;
    /**
     * The weights sum to 1.5, which equals filterGain, so a constant input passes unchanged: five
     * samples of 100 give 150 / 1.5 = 100.
     */
    public final float[] filterCoefficients = {0.1f, 0.3f, 0.7f, 0.3f, 0.1f};
    public float filterGain = 1.5f;
    public ArrayList<Short> sampleBuffer = new ArrayList<>();

    public int sampleCounter = 0;
    public int warmupCount = 100;


    public final int[] stepIndexTable = {
            -1, -1, -1, -1, 2, 4, 6, 8,
            -1, -1, -1, -1, 2, 4, 6, 8
    };

    /**
     * Holds 89 step sizes, matching the 0 to 88 clamp on the index in decodeAdpcm.
     */
    public final int[] stepSizeTable = {
            7, 8, 9, 10, 11, 12, 13, 14, 16, 17,
            19, 21, 23, 25, 28, 31, 34, 37, 41, 45,
            50, 55, 60, 66, 73, 80, 88, 97, 107, 118,
            130, 143, 157, 173, 190, 209, 230, 253, 279, 307,
            337, 371, 408, 449, 494, 544, 598, 658, 724, 796,
            876, 963, 1060, 1166, 1282, 1411, 1552, 1707, 1878, 2066,
            2272, 2499, 2749, 3024, 3327, 3660, 4026, 4428, 4871, 5358,
            5894, 6484, 7132, 7845, 8630, 9493, 10442, 11487, 12635, 13899,
            15289, 16818, 18500, 20350, 22385, 24623, 27086, 29794, 32767
    };

    public int predictedValue = 0;
    public int stepIndex = 0;
    public Context context;

    /*单例模式*/
    public static EcgProcessor getInstance(final Context context) {
        // The context from the first call is kept; later calls return that same instance and
        // ignore their argument.
        if (instance == null) {
            instance = new EcgProcessor(context);
        }
        return instance;
    }

    public EcgProcessor(final Context context) {
        this.context = context;
        ecgRealTimeHrAnalysis = new EcgRealTimeHrAnalysis();
    }


    public static EcgProcessor instance;
    public EcgRealTimeHrAnalysis ecgRealTimeHrAnalysis;

    public HeartRateListener listener;

    public int warmupCounter = 0;
    public boolean warmingUp = true;

    /**
     * Every sample reaches the analyser. Once 100 samples have passed, a non-zero rate is reported
     * and the count restarts. A zero result holds the count at warmupCount, so the next non-zero
     * rate is reported at once; there is at most one report per 100 samples.
     */
    public void processSample(final short value) {
        int rtHR = ecgRealTimeHrAnalysis.calRealTimeHR(value);
        sampleCounter++;

        if (sampleCounter >= warmupCount) {
            if (rtHR != 0) {
                if (listener != null) {
                    LogUtils.i("rtHR=" + rtHR);
                    listener.onHeartRate(rtHR);
                }
                sampleCounter = 0;
            } else {
                sampleCounter = warmupCount;
            }
        }
    }

    /**
     * Decodes length nibbles of adpcmData, alternating between the low and high nibble of the same
     * byte, and returns the last one. Example from a reset state with code 0x5: the index goes 0 +
     * 4 = 4, diff = (7>>3) + 7 + (7>>2) = 0 + 7 + 1 = 8, so predicted becomes 8 and the next step
     * is 11.
     */
    public short decodeAdpcm(final byte adpcmData, final int length) {
        int predicted = predictedValue;
        int stepIdx = stepIndex;
        int step = stepSizeTable[stepIdx];

        byte byteData = adpcmData;
        boolean highNibble = false;
        short decodedValue = 0;

        for (int i = length; i > 0; i--) {
            int nibble;
            if (!highNibble) {
                byteData = adpcmData;
                nibble = byteData & 0xF;
            } else {
                // The mask drops the bits that sign extension copies in when the byte is shifted.
                nibble = (byteData >> 4) & 0xF;
            }
            highNibble = !highNibble;

            stepIdx += stepIndexTable[nibble];

            if (stepIdx < 0) stepIdx = 0;
            else if (stepIdx > 88) stepIdx = 88;

            int sign = nibble & 0x8;
            nibble &= 0x7;
            int diff = step >> 3;

            if ((nibble & 0x4) != 0) diff += step;
            if ((nibble & 0x2) != 0) diff += step >> 1;
            if ((nibble & 0x1) != 0) diff += step >> 2;

            if (sign != 0) predicted -= diff;
            else predicted += diff;

            if (predicted > 32767) predicted = 32767;
            else if (predicted < -32768) predicted = -32768;

            step = stepSizeTable[stepIdx];
            decodedValue = (short) predicted;
        }

        predictedValue = predicted;
        stepIndex = stepIdx;

        // When this check passes, the raw decoded value is returned and neither filtering nor
        // warm-up counting happens.
        if (GetFunctionList.isSupportFunction_Fifth(context, 0x80)) {
            return decodedValue;
        }

        double filtered = 0;
        sampleBuffer.add(decodedValue);

        // Until five samples are buffered, filtered stays 0, so the first four calls on this path
        // return 0. After that, one oldest sample is dropped per call to keep the window at five.
        if (sampleBuffer.size() >= filterLength) {
            if (sampleBuffer.size() > filterLength) {
                sampleBuffer.remove(0);
            }
            for (int i = 0; i < filterLength; i++) {
                filtered += filterCoefficients[i] * sampleBuffer.get(i);
            }
            filtered /= filterGain;
        }

        // The first 1000 samples on the filter path only advance warmupCounter; the 1001st and
        // later ones reach processSample.
        if (warmupCounter >= 1000) {
            warmingUp = false;
        }

        if (warmingUp) {
            warmupCounter++;
        } else {
            processSample((short) filtered);
        }

        return (short) filtered;
    }

    public int getAverageHr() {
        return ecgRealTimeHrAnalysis.getAverageHR();
    }

    public int getHrv() {
        return ecgRealTimeHrAnalysis.getHRV();
    }

    /**
     * sampleBuffer is left as it is, so the filter window carries over.
     */
    public void reset() {
        ecgRealTimeHrAnalysis.clearParameter();
        sampleCounter = 0;
        predictedValue = 0;
        stepIndex = 0;
        warmupCounter = 0;
        warmingUp = true;
    }
}
