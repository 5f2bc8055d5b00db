package com.ixtevia.motowatchlite.data.bean;

/**
 * One row of the temperature history list: the time span and its "min-max unit" text, the same
 * row as the heart history's.
 */
public class TemperatureHistoryBean extends HeartHistoryBean {
}
