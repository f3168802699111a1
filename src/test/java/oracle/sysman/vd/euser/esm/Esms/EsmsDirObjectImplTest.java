/*
 * Replaces the object's backend field with an anonymous subclass whose getUsers returns two fixed
 * records, so the object's own getUsers(false) is tested alone; the expected array is each
 * record's DN cut down to its cn value, in order.
 */
package oracle.sysman.vd.euser.esm.Esms;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import oracle.sysman.vd.euser.directory.CommonNameRec;

import org.junit.jupiter.api.Test;

/**
 * The directory server object's user list: the names of the users its backend finds.
 */
class EsmsDirObjectImplTest
{
  @Test
  void getUsersReturnsTheNamesOfTheBackendsUsers() throws Exception
  {
    EsmsDirObjectImpl obj = new EsmsDirObjectImpl();
    obj.m_backend = new EsmsBackendManager(false)
    {
      public CommonNameRec[] getUsers(boolean b1, boolean b2, String[] str)
      {
        return new CommonNameRec[] {new CommonNameRec("cn=Ann,ou=People,dc=example,dc=com"),
                                    new CommonNameRec("cn=Bob,ou=People,dc=example,dc=com")};
      }
    };

    assertArrayEquals(new String[] {"Ann", "Bob"}, obj.getUsers(false));
  }
}
