/*
 * Lets dock() hand its engine to components inside a cloned target.
 */
package srcp.ui.docking;

public interface EmbededEngine {
	public void setDockerEngine(DockerEngine engine);
}
