package oracle.sysman.vxx;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * A command run as a process of its own, as the event handler's command executor runs it: one that
 * writes more than a pipe holds ends by itself.
 */
class VxxProcessTest
{
  @Test
  void commandWithLongOutputEndsByItself() throws Exception
  {
    assertTrue(new VxxProcess().execute(new String[] {"sh", "-c", "head -c 1000000 /dev/zero"}, null, 10000, 50));
  }
}
