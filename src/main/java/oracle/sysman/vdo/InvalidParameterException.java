/*
 * Package-private checked exception that only carries a message string.
 */
package oracle.sysman.vdo;

class InvalidParameterException extends Exception
{
  InvalidParameterException(String msg)
  {
    super(msg);
  }
}
