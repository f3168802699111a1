package oracle.sysman.vto;

/**
 * What a job wizard launched from the console stores for its task: the serialized back-end job
 * object, the Tcl script, the texts of its input files and its parameter string.
 */
public class VtoTaskAttributes
{
  private byte[] m_attributes = new byte[0];
  private String m_script = "";
  private String[] m_inputFileData = new String[0];
  private String m_parameters = "";

  public VtoTaskAttributes()
  {
  }

  public byte[] getAttributes()
  {
    return m_attributes;
  }

  public void setAttributes(byte[] attributes)
  {
    m_attributes = attributes;
  }

  public String getScript()
  {
    return m_script;
  }

  public void setScript(String script)
  {
    m_script = script;
  }

  public String[] getInputFileData()
  {
    return m_inputFileData;
  }

  public void setInputFileData(String[] inputFileData)
  {
    m_inputFileData = inputFileData;
  }

  public String getParameters()
  {
    return m_parameters;
  }

  public void setParameters(String parameters)
  {
    m_parameters = parameters;
  }
}
