package unnamed;

public interface PingListener {
	
	public void onEvent(PingEvent event);

}
