// Stands in for the outside oracle.ewt toolkit: an event whose listener can veto what it announces.
package oracle.ewt.event;

public interface Cancelable
{
  void cancel();

  boolean isCancelled();
}
