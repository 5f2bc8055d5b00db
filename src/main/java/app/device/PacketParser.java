/*
 * Splits a device byte stream into type-length-value entries, each holding a type read from
 * typeLength bytes and a length read from sizeLength bytes, both big-endian, followed by the
 * content. Parsing stops at the first entry whose header or content would run past the array, and
 * returns the entries parsed so far.
 */
package app.device;

import com.yc.nadalsdk.bean.DevicePacketDataInfo;

import java.util.ArrayList;
import java.util.List;

//解析设备上报的数据流，传入长度和类型的长度   之后再根据总长度解析
public class PacketParser {

    public static PacketParser instance;

    public static PacketParser getInstance() {
        if (instance == null) {
            instance = new PacketParser();
        }
        return instance;
    }

    /**
     * Example with typeLength 1, sizeLength 1 and bytes 05 02 01 2C from startIndex 0: type 5,
     * length 2, content 01 2C, value 300, and the next entry starts at index 4.
     */
    public List<DevicePacketDataInfo> parsePackets(int startIndex, int typeLength, int sizeLength, byte[] fullSrc) {
        int totalLength = typeLength + sizeLength;
        List<DevicePacketDataInfo> ssList = new ArrayList<>();
        int i = startIndex;
        int contentLength = 0;
        while (i < fullSrc.length) {
            if (totalLength > fullSrc.length - i) {
                break;
            }
            int dataType = 0;
            if (typeLength == 1) {
                dataType = fullSrc[i] & 0xFF;
            } else if (typeLength == 2) {
                dataType = ((fullSrc[i] << 8) & 0xFF00) | fullSrc[i + 1] & 0xFF;
            }
            if (sizeLength == 1) {
                contentLength = fullSrc[i + typeLength] & 0xFF;
            } else if (sizeLength == 2) {
                contentLength = ((fullSrc[i + typeLength] << 8) & 0xFF00) | fullSrc[i + 1 + typeLength] & 0xFF;
            }
            // A declared length longer than the remaining bytes ends the loop instead of copying a
            // partial entry.
            if (contentLength > fullSrc.length - i - totalLength) {
                break;
            }
            byte[] subSrc = new byte[contentLength];
            System.arraycopy(fullSrc, i + totalLength, subSrc, 0, subSrc.length);
            // Content of one to four bytes is also decoded as a big-endian number; longer content
            // leaves the value at 0.
            int value = 0;
            if (subSrc.length == 1) {
                value = subSrc[0] & 0xFF;
            } else if (subSrc.length == 2) {
                value = ((subSrc[0] & 0xFF) << 8) | subSrc[1] & 0xFF;
            } else if (subSrc.length == 3) {
                value = ((subSrc[0] & 0xFF) << 16) | ((subSrc[1] & 0xFF) << 8) | subSrc[2] & 0xFF;
            } else if (subSrc.length == 4) {
                value = ((subSrc[0] & 0xFF) << 24) | ((subSrc[1] & 0xFF) << 16) | ((subSrc[2] & 0xFF) << 8) | subSrc[3] & 0xFF;
            }
            ssList.add(new DevicePacketDataInfo(dataType, contentLength, subSrc, value));
            i = i + totalLength + contentLength;
        }
        return ssList;
    }

}
