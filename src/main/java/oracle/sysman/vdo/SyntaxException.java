/*
 * Package-private checked exception that only carries a message string.
 */
package oracle.sysman.vdo;

class SyntaxException extends Exception
{
  SyntaxException(String msg)
  {
    super(msg);
  }
}
