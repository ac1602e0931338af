/*
 * Thrift field id for the timestamp struct: its single field, ts, has id 1.
 */
package protocol.structs;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

public enum TimestampField implements TFieldIdEnum {
    /**
     * Id 1 must match the case label in TimestampStandardScheme.readFields.
     */
    TS((short) 1, "ts");

    /**
     * Filled once at class load, mapping each field name to its constant.
     */
    private static final Map BY_NAME = new HashMap();

    static {
        for (TimestampField field : EnumSet.allOf(TimestampField.class)) {
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    private final short thriftId;
    private final String fieldName;

    TimestampField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId() {
        return thriftId;
    }

    public String getFieldName() {
        return fieldName;
    }
}
