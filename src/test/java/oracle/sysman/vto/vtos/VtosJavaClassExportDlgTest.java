package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.junit.jupiter.api.Test;

/**
 * Export of a Java class without ORACLE_HOME set: the dialog's default directory is the working
 * directory, and the class file the caller names in it lies inside that directory.
 */
class VtosJavaClassExportDlgTest
{
  @Test
  void defaultDirectoryWithoutOracleHomeTakesTheClassFileInside()
  {
    String home = System.getProperty("ORACLE_HOME");
    System.clearProperty("ORACLE_HOME");
    try
    {
      // as the caller builds the target path
      File target = new File(VtosJavaClassExportDlg.getDefaultDirectory() + "Foo.class");
      assertEquals(new File(System.getProperty("user.dir")), target.getParentFile());
    }
    finally
    {
      if (home != null)
        System.setProperty("ORACLE_HOME", home);
    }
  }
}
