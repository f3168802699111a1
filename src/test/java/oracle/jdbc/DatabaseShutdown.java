package oracle.jdbc;

import org.junit.jupiter.api.extension.AfterAllCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/**
 * Registered for every test class (META-INF/services, with autodetection on in
 * junit-platform.properties): once a class's tests are done, the databases they opened through the
 * driver stand-in are shut down, before JUnit deletes their temporary folders, so that H2 writes
 * nothing more there (it makes its lock file anew while a database is open).
 */
public class DatabaseShutdown implements AfterAllCallback
{
  public void afterAll(ExtensionContext context) throws Exception
  {
    OracleDriver.shutdown(null);
  }
}
