/*
 * An exception for a PL/SQL object that failed, which holds the object's name and type and a list
 * of error entries, each with a line, a column and a text. A caller builds it with a constructor
 * and then calls add once for each error. getUserMessage, getLongText and toString format this
 * data through the "Vboe" message bundle.
 */
package oracle.sysman.vdb;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;

public class VdbPLSQLException extends RepositoryActionException {    

    /**
     * Unlike the three-argument constructor, this one passes no message to the superclass.
     */
    public VdbPLSQLException(String objectName, String objType) {
        m_objectName = objectName;
        m_objectType = objType;
    }

    public VdbPLSQLException(String errMsg, String objectName, String objType) {
        super(errMsg);
        m_objectName = objectName;
        m_objectType = objType;        
    }

    public String getObjectName() {
        return m_objectName;
    }

    public String getObjectType() {
        return m_objectType;
    }

    /**
     * Entries keep the order of the add calls, and getLongText lists them in that order.
     */
    public void add(int lineNo, int columnNo, String text) {
        ErrorInfo ei = new ErrorInfo(lineNo, columnNo, text);
        m_errors.addElement(ei);
    }

    public String getUserMessage() {
        MessageBundle mbObj = MessageBundle.getMessageBundle("Vboe");
		return mbObj.getMessage("5036", false, new String[]{getObjectType(), getObjectName()});
    }

    public String getLongText() {        
        // With no entries this returns null, so toString then appends the text "null" after its
        // header line.
        if (m_errors.size() == 0)
            return null;        
        String result = "";        
        MessageBundle mbObj = MessageBundle.getMessageBundle("Vboe");
        for (Enumeration e = m_errors.elements(); e.hasMoreElements(); ) {
            ErrorInfo ei = (ErrorInfo) e.nextElement();
            // Each entry goes through message 5037 with its line, column and text, and gets its
            // own newline, so three added entries give three lines.
            String tmp = mbObj.getMessage("5037", false, new Object[]{new Integer(ei.getLineNo()), new Integer(ei.getColumnNo()), ei.getText()});
            result += tmp + "\n";
        }
        return result;
    }

    public String toString() {
        String msg = super.toString();
        StringBuffer result = new StringBuffer();
        result.append(msg).append(" PL/SQL ").append(getObjectType())
              .append(" '").append(getObjectName()).append("'").append("\n")
              .append(getLongText());        
        return result.toString();
    }

    private class ErrorInfo {
        ErrorInfo(int lineNo, int columnNo, String text) {
            m_lineNo = lineNo;
            m_columnNo = columnNo;
            m_text = text;
        }
        int getLineNo() {
            return m_lineNo;
        }
        int getColumnNo() {
            return m_columnNo;
        }
        String getText() {
            return m_text;
        }
        private int m_lineNo;
        private int m_columnNo;
        private String m_text;
    }

    private String m_objectName = null;
    private String m_objectType = null;
    /**
     * Holds only ErrorInfo objects, which getLongText casts back when it reads them.
     */
    private Vector m_errors = new Vector();    
}
