/*
 * Stages of a transfer, from unknown and idle to transferred.
 */
package transfer;

public enum  TransferState {
    STATE_UNKNOWN,
    STATE_IDLE,
    STATE_PREPARING,
    STATE_PREPARED,
    STATE_TRANSFERRING,
    STATE_TRANSFERRED;

    TransferState() {
    }
}
