/*
 * Pairs a datafile's name with its file identifier; both are fixed at construction and can be read
 * only from within the package.
 */
package oracle.sysman.vt.ioTopology;

public class DatafileDesc {
   private String m_name;
   private String m_fileId;

   public DatafileDesc( String name, String fileId ) {
      m_name = name;
      m_fileId = fileId;
   }

   String getName() {
      return m_name;
   }

   String getFileID() {
      return m_fileId;
   }
}
