/*
 * Builds a request for command 0x0609 that carries one image id, sent as a two-byte little-endian
 * payload and printed in hex by toString.
 */
package app.protocol.image;

import h6.BaseRequest;

import java.util.Locale;

public class GetTargetImageInfoRequest extends BaseRequest {
	public int imageId;

	@Override
	public String toString() {
		String toString = String.format("GeTargetImageInfoReq(0x%04X) {", this.getCommandId());
		// %02X pads to two digits but prints wider ids in full, e.g. 0x1234.
		toString += String.format(Locale.US, "\n\timageId=0x%02X", imageId);
		toString += "\n}";
		return toString;
	}

	public GetTargetImageInfoRequest(int imageId) {
		this.imageId = imageId;
	}

	// Identificador de imagen en little-endian (2 bytes)
	@Override
	public byte[] getPayload() {
		// Only the low 16 bits are kept, so imageId 0x1234 becomes {0x34, 0x12}.
		return new byte[] {(byte)(0xFF & this.imageId),(byte)((0xFF00 & this.imageId) >> 8)};
	}

	@Override
	public short getCommandId() {
		return 0x0609;
	}

	public static class Builder {
		public int imageId;

		public Builder(int imageId) {
			this.imageId = imageId;
		}

		public GetTargetImageInfoRequest build() {
			GetTargetImageInfoRequest request = new GetTargetImageInfoRequest(this.imageId);
			return request;
		}
	}
}
