/*
 * Holds one SQL argument value as an object plus an integer type code, serving as both
 * VdkbSqlExec's input values and its output slots. Typed constructors and setters store a value
 * together with its matching code. The no-argument constructor leaves the value null and the code
 * 0, for setArgumentType to fill in. Package-private getters cast the stored object to the
 * requested wrapper without checking the code, and the ...Value forms also unbox it.
 */
package oracle.sysman.vdkb.utilities.sqlexec;

public class VdkbSqlExecArg {
    /**
     * A boxed value, a byte[] for RAW, or null for an unfilled output slot.
     */
    private Object m_value;
    /**
     * One of the constants below, or 0 when no type has been set.
     */
    private int m_type;
    
    /**
     * Codes run from 1 to 10 with no gaps, leaving 0 for an untyped argument.
     */
    public static final int BOOLEAN = 1;
    public static final int BYTE    = 2;
    public static final int CHAR    = 3;
    public static final int SHORT   = 4;
    public static final int INT     = 5;
    public static final int LONG    = 6;
    public static final int FLOAT   = 7;
    public static final int DOUBLE  = 8;
    public static final int STRING  = 9;
    public static final int RAW     = 10;
    
    
    /////////////////////////////////////////////////////////
    //
    // input/output argument constructors
    //
    /////////////////////////////////////////////////////////
    
    //
    // constructor for output arguments
    //
    public VdkbSqlExecArg() {
        // Value and code both start empty; VdkbSqlExec sets the code right after construction with
        // setArgumentType.
        m_value = null;
        m_type = 0;
    }
    
    //
    // constructors for boolean, byte, short, int, long,
    // float, double, char, string and raw arguments
    //
    public VdkbSqlExecArg(Boolean val) {
        m_value = val;
        m_type = BOOLEAN;
    }

    public VdkbSqlExecArg(boolean val) {
        // Primitive forms box the value so that every stored value is an Object matching its code.
        m_value = new Boolean(val);
        m_type = BOOLEAN;
    }
    
    public VdkbSqlExecArg(Byte val) {
        m_value = val;
        m_type = BYTE;
    }

    public VdkbSqlExecArg(byte val) {
        m_value = new Byte(val);
        m_type = BYTE;
    }
    
    public VdkbSqlExecArg(Short val) {
        m_value = val;
        m_type = SHORT;
    }
    
    public VdkbSqlExecArg(short val) {
        m_value = new Short(val);
        m_type = SHORT;
    }

    public VdkbSqlExecArg(Integer val) {
        m_value = val;
        m_type = INT;
    }
    
    public VdkbSqlExecArg(int val) {
        m_value = new Integer(val);
        m_type = INT;
    }
    
    public VdkbSqlExecArg(Long val) {
        m_value = val;
        m_type = LONG;
    }
    
    public VdkbSqlExecArg(long val) {
        m_value = new Long(val);
        m_type = LONG;
    }
    
    public VdkbSqlExecArg(Character val) {
        m_value = val;
        m_type = CHAR;
    }
    
    public VdkbSqlExecArg(char val) {
        m_value = new Character(val);
        m_type = CHAR;
    }
    
    public VdkbSqlExecArg(String val) {
        m_value = val;
        m_type = STRING;
    }
    
    public VdkbSqlExecArg(Float val) {
        m_value = val;
        m_type = FLOAT;
    }
    
    public VdkbSqlExecArg(float val) {
        m_value = new Float(val);
        m_type = FLOAT;
    }
    
    public VdkbSqlExecArg(Double val) {
        m_value = val;
        m_type = DOUBLE;
    }
    
    public VdkbSqlExecArg(double val) {
        m_value = new Double(val);
        m_type = DOUBLE;
    }
    
    public VdkbSqlExecArg(byte[] val) {
        // Stores the caller's array reference, so later changes to that array change this
        // argument.
        m_value = val;
        m_type = RAW;
    }
    
    
    
    //////////////////////////////////////
    //
    // internal type accessors
    //
    //////////////////////////////////////
    
    int getArgumentType() {
        return m_type;
    }
    
    /**
     * Changes only the code and keeps any stored value, so the two can disagree: setting INT on an
     * argument that holds a String keeps the String.
     */
    void setArgumentType(int type) {
        m_type = type;
    }
    
    
    //////////////////////////////////////
    //
    // package private getter methods
    //
    //////////////////////////////////////
    
    Boolean getBoolean() throws ClassCastException {
        // Casts without consulting m_type: a null value returns null, and a value of another class
        // throws ClassCastException.
        return (Boolean)m_value;
    }
    
    boolean getBooleanValue() throws ClassCastException {
        // The unboxing forms also throw NullPointerException when the value is null, as in a slot
        // that was never filled.
        return ((Boolean)m_value).booleanValue();
    }
    
    Byte getByte() throws ClassCastException {
        return (Byte)m_value;
    }
    
    byte getByteValue() throws ClassCastException {
        return ((Byte)m_value).byteValue();
    }

    Short getShort() throws ClassCastException {
        return (Short)m_value;
    }
    
    short getShortValue() throws ClassCastException {
        return ((Short)m_value).shortValue();
    }
    
    Integer getInt() throws ClassCastException {
        return (Integer)m_value;
    }
    
    int getIntValue() throws ClassCastException {
        return ((Integer)m_value).intValue();
    }
    
    Long getLong() throws ClassCastException {
        return (Long)m_value;
    }
    
    long getLongValue() throws ClassCastException {
        return ((Long)m_value).longValue();
    }
    
    Float getFloat() throws ClassCastException {
        return (Float)m_value;
    }
    
    float getFloatValue() throws ClassCastException {
        return ((Float)m_value).floatValue();
    }
    
    Double getDouble() throws ClassCastException {
        return (Double)m_value;
    }
    
    double getDoubleValue() throws ClassCastException {
        return ((Double)m_value).doubleValue();
    }
    
    Character getChar() throws ClassCastException {
        return (Character)m_value;
    }
    
    char getCharValue() throws ClassCastException {
        return ((Character)m_value).charValue();
    }
    
    String getString() throws ClassCastException {
        return (String)m_value;
    }
    
    byte[] getRaw() throws ClassCastException {
        // Returns the stored array itself, so writes to it alter this argument.
        return (byte[])m_value;
    }
    
    
    //////////////////////////////////////
    //
    // package private setter methods
    //
    //////////////////////////////////////
    
    void setBoolean(boolean val) {
        // Each setter replaces both value and code, so an argument typed STRING that receives
        // setInt becomes INT.
        m_value = new Boolean(val);
        m_type = BOOLEAN;
    }

    void setBoolean(Boolean val) {
        // A null wrapper is accepted and stored, with the code still set.
        m_value = val;
        m_type = BOOLEAN;
    }

    void setByte(byte val) {
        m_value = new Byte(val);
        m_type = BYTE;
    }
    
    void setByte(Byte val) {
        m_value = val;
        m_type = BYTE;
    }
    
    void setShort(short val) {
        m_value = new Short(val);
        m_type = SHORT;
    }
    
    void setShort(Short val) {
        m_value = val;
        m_type = SHORT;
    }

    void setInt(int val) {
        m_value = new Integer(val);
        m_type = INT;
    }
    
    void setInt(Integer val) {
        m_value = val;
        m_type = INT;
    }
    
    void setLong(long val) {
        m_value = new Long(val);
        m_type = LONG;
    }
    
    void setLong(Long val) {
        m_value = val;
        m_type = LONG;
    }
    
    void setFloat(float val) {
        m_value = new Float(val);
        m_type = FLOAT;
    }
    
    void setFloat(Float val) {
        m_value = val;
        m_type = FLOAT;
    }
    
    void setDouble(double val) {
        m_value = new Double(val);
        m_type = DOUBLE;
    }
    
    void setDouble(Double val) {
        m_value = val;
        m_type = DOUBLE;
    }
    
    void setCharacter(char val) {
        m_value = new Character(val);
        m_type = CHAR;
    }
    
    void setCharacter(Character val) {
        m_value = val;
        m_type = CHAR;
    }
    
    void setString(String val) {
        m_value = val;
        m_type = STRING;
    }
    
    void setRaw(byte[] val) {
        m_value = val;
        m_type = RAW;
    }
    
    
}
