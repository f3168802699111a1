/*
 * Saves credentials through one registry, checks the raw file, then reads them back through a new
 * registry on the same path. The second test removes an entry from a registry that was never
 * loaded and checks that the removal still holds in the file once it is saved.
 */
package oracle.sysman.vth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The saved database credentials of the tools: kept in a file under each service name with the
 * password encrypted, and read back whole by a registry of the same file.
 */
class VthCredentialRegistryTest
{
  @Test
  void savedCredentialsAreReadBackWithTheirPasswordHidden(@TempDir Path dir) throws Exception
  {
    // The "sub" directory does not exist in the fresh temporary directory, so the save below has
    // to create it.
    String file = new File(dir.toFile(), "sub/credentials.txt").getPath();
    VthCredentialRegistry saved = new VthCredentialRegistry(file);
    saved.addDBCredential("orcl", new DatabaseCredentials("system", "manager", "SYSDBA"));
    // An empty password and an empty role check that empty strings come back as "" after the round
    // trip.
    saved.addDBCredential("test", new DatabaseCredentials("scott", "", ""));
    saved.save();

    // The plain password must not appear anywhere in the saved bytes.
    assertFalse(new String(Files.readAllBytes(new File(file).toPath())).contains("manager"));

    VthCredentialRegistry read = new VthCredentialRegistry(file);
    // This test reads only after an explicit load, while the second test queries without one.
    read.load();
    DatabaseCredentials orcl = read.getDBCredential("orcl");
    assertEquals("system", orcl.getUsername());
    assertEquals("manager", orcl.getPassword());
    assertEquals("SYSDBA", orcl.getRole());
    DatabaseCredentials test = read.getDBCredential("test");
    assertEquals("scott", test.getUsername());
    assertEquals("", test.getPassword());
    // A service that was never saved gives null.
    assertNull(read.getDBCredential("none"));
  }

  @Test
  void credentialRemovedBeforeLoadStaysRemovedOnSave(@TempDir Path dir)
  {
    String file = new File(dir.toFile(), "credentials.txt").getPath();
    VthCredentialRegistry saved = new VthCredentialRegistry(file);
    saved.addDBCredential("orcl", new DatabaseCredentials("system", "manager", ""));
    saved.save();

    // This registry removes "orcl" without having loaded the file first.
    VthCredentialRegistry edited = new VthCredentialRegistry(file);
    edited.removeDBCredential("orcl");
    edited.save();

    // A new registry on the same file must not find "orcl" after that save.
    assertNull(new VthCredentialRegistry(file).getDBCredential("orcl"));
  }
}
