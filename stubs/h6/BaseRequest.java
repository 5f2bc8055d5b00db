package h6;

/**
 * Stand-in for another watch vendor's protocol library (not served): the base of its requests, each
 * a command id and the payload bytes sent with it.
 */
public abstract class BaseRequest {

    public abstract short getCommandId();

    public abstract byte[] getPayload();
}
