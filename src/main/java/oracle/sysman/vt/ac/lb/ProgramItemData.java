/*
 * Holds a schema name, program name and program type fixed at construction; ProgramItem shows the
 * name as its label and compares the type with "FUNCTION", "PACKAGE" or "PROCEDURE" to pick an
 * icon.
 */
package oracle.sysman.vt.ac.lb;

public class ProgramItemData 
{
    private String m_schemaName;
    private String m_progName; 
    private String m_progType; 

    public ProgramItemData(String schemaName, String progName, String progType) 
    {
        m_schemaName = schemaName;
        m_progName = progName;
        m_progType = progType;
    }
           
    public String getSchemaName() 
    {
            return m_schemaName;
    }
            
    public String getProgName() 
    {
            return m_progName;
    }
    
    public String getProgType()
    {
            return m_progType;
    }
}
