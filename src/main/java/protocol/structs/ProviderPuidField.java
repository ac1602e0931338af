/*
 * Thrift field ids for the provider/puid struct: provider is field 1 and puid is field 2. Each
 * field's name is its key in BY_NAME.
 */
package protocol.structs;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

public enum ProviderPuidField implements TFieldIdEnum {
    /**
     * Ids 1 and 2 must match the case labels in ProviderPuidStandardScheme.readFields.
     */
    PROVIDER((short) 1, "provider"),
    PUID((short) 2, "puid");

    /**
     * Filled once when the enum class loads, keyed by field name.
     */
    private static final Map BY_NAME = new HashMap();

    static {
        for (ProviderPuidField field : EnumSet.allOf(ProviderPuidField.class)) {
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    private final short thriftId;
    private final String fieldName;

    ProviderPuidField(short thriftId, String fieldName) {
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
