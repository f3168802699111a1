/*
 * Looks up display text for a message key, such as the level picker's header labels.
 */
package oracle.sysman.vto.vtos;

public interface MessageProvider
{
  public String getMessage(String keyVal);
}
