package com.ixtevia.motowatchlite.data.bean;

/**
 * The JSON a temperature-day row keeps in its data column: the temperatures of the day's slots,
 * in the same shape as an oxygen day's (field "temperature").
 */
public class TemperatureDetailsBean extends OxygenDetailsBean {
}
