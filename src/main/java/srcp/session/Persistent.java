package srcp.session;

/**
 * Every panel which is connected by persistence has to implement this interface in order to initialize
 * after deserialization.
 */
public interface Persistent {
	
	/**
	 * Any deserialised component has to be reinitialized  by calling this method.
	 */
	public void initialize();

}
