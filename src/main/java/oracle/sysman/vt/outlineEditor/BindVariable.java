/*
 * Holds one bind variable's name, type and value as plain strings. The type starts as a localized
 * none label and the value starts empty.
 */
package oracle.sysman.vt.outlineEditor;

class BindVariable {
    String name;
    String type;
    String value;
    
    /**
     * Read from OutlineEditorApp's bundle when this class is initialized.
     */
    static final String TYPE_NONE = OutlineEditorApp.s_msgBundle.getMessage("3438", false);
    static final String TYPE_NUMBER = "NUMBER";
    static final String TYPE_VARCHAR2 = "VARCHAR2";
    
    BindVariable(final String name) {
        this.name = name;
        this.type = TYPE_NONE;
        this.value = "";
    }
    
    /**
     * Example: a variable named x with default fields prints as a newline, then "BindVariable: /x/
     * /" followed by the none label and "/ //".
     */
    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("\nBindVariable: ");
        buffer.append("/");
        buffer.append(this.name);
        buffer.append("/");
        buffer.append(" ");
        buffer.append("/");
        buffer.append(this.type);
        buffer.append("/");
        buffer.append(" ");
        buffer.append("/");
        buffer.append(this.value);
        buffer.append("/");
        
        return(buffer.toString());
    }
    
}
