package oracle.sysman.vtm;

/**
 * Hears that the state of the playback of a recording changed (VtmPlayback's states: ready to
 * play, playing, fast forward, stopped...).
 */
public interface VtmPlaybackListener
{
  public void onChangePlaybackState(int state);
}
