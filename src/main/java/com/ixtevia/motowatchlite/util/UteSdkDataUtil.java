package com.ixtevia.motowatchlite.util;

import app.model.Rect2;
import app.model.ShapeDescriptor;
import app.model.StepSummary;
import com.yc.pedometer.info.SleepDetail;
import com.yc.pedometer.info.SleepSummary;

public class UteSdkDataUtil {

    /**
     * Copies the day fields into a descriptor, then flattens its sleeps into three parallel
     * arrays, and hands them on as the SDK's sleep summary (types, durations, end times).
     */
    public static SleepSummary cyweeSleepDataToSleepTimerInfo(SleepDetail daySummary) {
        ShapeDescriptor shapeDescriptor = new ShapeDescriptor();
        shapeDescriptor.setName(daySummary.getDate());
        shapeDescriptor.setKind(daySummary.getMinutes());
        shapeDescriptor.setFlags(daySummary.getDuration());
        shapeDescriptor.setStart(daySummary.getCalories());
        shapeDescriptor.setEnd(daySummary.getSteps());
        shapeDescriptor.setLimit(daySummary.getDistance());
        shapeDescriptor.setOffset(daySummary.getHeartRate());
        shapeDescriptor.setStep(daySummary.getSpeed());
        shapeDescriptor.setSize(daySummary.getPace());
        shapeDescriptor.setRects(daySummary.getItems());

        // Segments shorter than 180 count as a single entry, longer ones contribute all their items.
        int count = 0;
        // The totals come only from sleeps whose max heart rate is 180 or above.
        int totalAwake = 0, totalDeep = 0, totalLight = 0;
        for (StepSummary stepSummary : daySummary.getSleeps()) {
            if (stepSummary.getMaxHeartRate() < 180) {
                count++;
                continue;
            }
            count += stepSummary.getItems().size();
            totalAwake += stepSummary.getHeartRate();
            totalDeep += stepSummary.getDuration();
            totalLight += stepSummary.getSteps();
        }

        // The arrays are sized for the sleep entries alone, and every slot is written. For
        // example, one sleep below 180 and one with 3 items give length 4, and k ends at 4.
        int[] binRects = new int[count];
        int[] binRects1 = new int[count];
        int[] binRects2 = new int[count];
        int k = 0;

        // This loop must classify sleeps exactly as the counting pass above does, or k runs past
        // the array length.
        for (StepSummary stepSummary : daySummary.getSleeps()) {
            if (stepSummary.getMaxHeartRate() < 180) {
                // Size drops by calories plus pace, matching the kind and flags reductions.
                shapeDescriptor.setStep(shapeDescriptor.getStep() - stepSummary.getHeartRate());
                shapeDescriptor.setKind(shapeDescriptor.getKind() - stepSummary.getCalories());
                shapeDescriptor.setFlags(shapeDescriptor.getFlags() - stepSummary.getPace());
                shapeDescriptor.setSize(shapeDescriptor.getSize() - stepSummary.getCalories() - stepSummary.getPace());
                binRects[k] = stepSummary.getMaxHeartRate();
                binRects1[k] = stepSummary.getDistance();
                binRects2[k++] = 5;
                continue;
            }
            for (Rect2 rect : stepSummary.getItems()) {
                binRects[k] = rect.getBottom();
                binRects1[k] = rect.getTop();
                binRects2[k++] = rect.getRight();
            }
        }
        // Caps these fields at the totals. With no sleep at 180 or above the totals are 0, so
        // positive values fall to 0.
        shapeDescriptor.setStep(Math.min(shapeDescriptor.getStep(), totalAwake));
        shapeDescriptor.setStart(Math.min(shapeDescriptor.getStart(), totalDeep));
        shapeDescriptor.setEnd(Math.min(shapeDescriptor.getEnd(), totalLight));

        // Size always ends equal to this sum; end, limit and offset are not part of it.
        int sum = shapeDescriptor.getKind() + shapeDescriptor.getFlags() + shapeDescriptor.getStep() + shapeDescriptor.getStart();
        if (sum != shapeDescriptor.getSize()) {
            shapeDescriptor.setSize(sum);
        }
        shapeDescriptor.setValues(binRects2);
        shapeDescriptor.setIndices(binRects);
        shapeDescriptor.setWeights(binRects1);
        return new SleepSummary(shapeDescriptor.getName(), shapeDescriptor.getLimit(), shapeDescriptor.getOffset(),
                shapeDescriptor.getValues(), shapeDescriptor.getWeights(), shapeDescriptor.getIndices());
    }
}
