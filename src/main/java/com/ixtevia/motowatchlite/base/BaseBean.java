package com.ixtevia.motowatchlite.base;

import java.io.Serializable;

/**
 * Base of the response beans. A call whose reply carries no data is typed with this class itself.
 */
public class BaseBean implements Serializable {
}
