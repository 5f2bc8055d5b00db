package com.ixtevia.motowatchlite.util;

/**
 * The speed-trend fit held by the phone sport screen (SportNewActivity.speedRegression). The
 * screen creates it and calls nothing on it, so it has no members.
 */
public class LinearRegressionHelper {
}
