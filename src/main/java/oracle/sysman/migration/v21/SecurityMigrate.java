package oracle.sysman.migration.v21;

import java.io.IOException;

import oracle.sysman.vxx.vxxd.VxxdCrypt;

/**
 * Encrypts the secrets that the migration of a release 2.1 repository writes into the new
 * repository: preferred credentials, and the serialized tasks of jobs and tests of events. Both
 * are encrypted with the key the repository keeps them under, the form the readers decrypt with
 * VxxdCrypt.decryptAsByteArray.
 */
public class SecurityMigrate
{
    private SecurityMigrate()
    {
    }

    /**
     * Returns the credential bytes encrypted with the key.
     */
    public static byte[] doEncryptForCred(VxxdCrypt crypt, byte[] key, byte[] credential)
        throws IOException
    {
        return crypt.encryptAsByteArray(credential, key);
    }

    /**
     * Returns the serialized tasks of a job or the tests of an event encrypted with the key.
     */
    public static byte[] doEncryptForTaskAndTest(VxxdCrypt crypt, byte[] key, byte[] tasks)
        throws IOException
    {
        return crypt.encryptAsByteArray(tasks, key);
    }
}
