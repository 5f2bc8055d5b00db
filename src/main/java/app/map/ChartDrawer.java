/*
 * Static chart entry points whose parameter lists mirror the show methods of SportStatsView, such
 * as drawWeekChart with showWeekChart and drawHourlyDetailChart with showHourDetailChart. No body
 * does any work, so a call leaves the chart and the lists unchanged.
 */
package app.map;

import java.util.List;

/**
 * 各方法均为空实现
 */

public final class ChartDrawer {

    public static void clearSeries(SportStatsView chart,List columnarSeries){

    }

    public static void resetSeries(SportStatsView chart , List columnarSeries){

    }

    public static void drawWeekChart(SportStatsView chart, List columnarItems, String totalValue, String maxValue, float maxFloat){

    }

    public static void drawDailyChart(SportStatsView chart, List columnarItems, float value, float maxFloat, String maxValue){

    }

    public static void drawYearChart(SportStatsView chart, List columnarItems, String totalValue, String maxValue, float maxFloat){

    }

    public static void drawHourlyDetailChart(SportStatsView chart, List columnarItems,String value, int time,float calories,String maxValue){

    }

    public static void drawMonthChart(SportStatsView chart, List columnarItems, float value, float maxFloat, String maxValue){

    }

    public static void drawDayChart(SportStatsView chart, List columnarItems, float value, float maxFloat, String maxValue){

    }

    public static void drawMonthDetailChart(SportStatsView chart, List columnarItems,String value, String maxValue, float maxFloat){

    }

    /**
     * Takes time and calories before value, the reverse of the order in drawHourlyDetailChart, so
     * a caller must follow each signature separately.
     */
    public static void drawHourlyChart(SportStatsView chart, List columnarItems, int time,float calories,String value, String maxValue){

    }
}
