/*
 * Holds a GIF element's tag, source file name and that file's bytes; GifElementDisplay fills them
 * from its panel, reading the bytes from the named file.
 */
package oracle.sysman.vt.reporting.element;

public class GifElementInfo extends BaseElementInfo
{ 
  public void setTag(String str){
    m_tag = str;
  }
  
  public String getTag(){
    return m_tag;
  }
  
  public void setFileName(String str){
    m_fileName = str;
  }
  
  public String getFileName(){
    return m_fileName;
  }
  
  public void setFile(byte[] input){
    m_file = input;
  }
  
  public byte[] getFile(){
    return m_file;
  }
  
  private String m_fileName = null;
  private String m_tag = null;
  private byte[] m_file;
}
