// Stand-in for the network library's wrapper of its native directory naming layer; the JDK's
// JNDI does that work here, so it has nothing to load.
package oracle.net.ldap;

public class NNFLWrapper
{
  public NNFLWrapper()
  {
  }
}
