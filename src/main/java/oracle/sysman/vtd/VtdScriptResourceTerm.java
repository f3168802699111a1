package oracle.sysman.vtd;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;

//
// VTM script resources represent a single row in a script cartridge
// and each script cartridge can very easily have 50+ resources.
// So this class represents one term of script data       
public class VtdScriptResourceTerm implements Serializable
{
    // Modified version of Version handling scheme for this class
    // specifically
    public int m_version = 92000;

    // Define the serialize constant for this bad boy
    static final long serialVersionUID = -8063866003350186367L;
    
    //  All the operations that can be used with a script
    public static final int NONE =  0;
    /**
     * Operator codes. NONE (0) adds no text, which suits the first term of an expression.
     */
    public static final int ADD = 1;
    public static final int SUBTRACT = 2;
    public static final int MULTIPLY = 3;
    public static final int DIVIDE = 4;
    public static final int PCT_DIVIDE = 5;

    // All methods that can be applied to script data before priting them
    public static final int DELTA = 1;
    /**
     * Function codes share the values 1 to 4 with the operators; the field they are stored in
     * tells them apart. A value of 0 means no function.
     */
    public static final int NORMALIZE = 2;
    public static final int PCTOFTOTAL = 3;
    public static final int RATE_DELTA = 4;
    
    private int m_operator;
    private int m_function;
    private int m_columnId;
    private String m_label;
    private String m_description;

    private void writeObject(ObjectOutputStream os) throws IOException {
        // Writes nothing; see readObject.
        Vtd.TRACE("VtdScriptResourceTerm.writeObject");
    }

    private void readObject(ObjectInputStream is) throws ClassNotFoundException, IOException {
        Vtd.TRACE("VtdScriptResourceTerm.readObject");
        // Check to see how this needs to be handled
        if (((VtdObjectInputStream) is).isUseDefaultRead()) {
            // Execute the default reader
            is.defaultReadObject();
            return;
        }
    }

    // Need to accessor methods that ensure the member data is being set
    public void setOperator(int a) {
        // Values are not checked here. An unknown code just contributes no text to getDescription.
        m_operator = a;
    }
    public int getOperator() {
        return m_operator;
    }

    public void setFunction(int a) {
        m_function = a;
    }
    public int getFunction() {
        return m_function;
    }

    public void setColumnId(int a) {
        m_columnId = a;
    }
    public int getColumnId() {
        return m_columnId;
    }

    // Set the column by label
    public void setColumn(String a) {
        // The label is appended as is, so a null label shows up as "null" in the description.
        m_label = a;
    }
    public String getColumn() {
        return m_label;
    }


    // Need to initialize these data elements in the constructor.
    // defined to be NONE and 0, respectively.
    public VtdScriptResourceTerm() {
        // The column id is set elsewhere; -1 marks it as not yet set
        m_operator = 0;
        m_function = 0;
        // -1 marks the column id as not set yet.
        m_columnId = -1;
    }

    // Build a String description for this term. The parent resource needs to use
    // this, because this information isn't stored in the DB
    public String getDescription() {
        // Set the description to be an empty string
        m_description = "";

        // Add specification according to the operators
        if (m_operator == ADD) {
            // Rebuilt from scratch on every call, overwriting m_description. Example: SUBTRACT
            // with no function and label "X" gives " - X"; with DELTA, the function's message text
            // comes before "(X)".
            m_description += " + ";
        } else if (m_operator == SUBTRACT) {
            m_description += " - ";
        } else if (m_operator == MULTIPLY) {
            m_description += " * ";
        } else if (m_operator == DIVIDE) {
            m_description += " / ";
        } else if (m_operator == PCT_DIVIDE) {
            m_description += " / ( % ) ";
        }

        // Add specification according to functions 
        if (m_function == DELTA) {
            m_description += VtdMsgStr.getMessage("5300");            
        } else if (m_function == NORMALIZE) {
            m_description += VtdMsgStr.getMessage("5301");
        } else if (m_function == PCTOFTOTAL) {
            m_description += VtdMsgStr.getMessage("5302");
        } else if (m_function == RATE_DELTA) {
            m_description += VtdMsgStr.getMessage("5304");
        }

        // Finally append the label
        if (m_function > 0) {
            // Parentheses appear only for a positive function code; 0 or a negative code gives the
            // bare label.
            m_description += "(" + m_label + ")";
        } else {
            m_description += m_label;
        }


        // Return the simply built description value
        return m_description;
    }
}
