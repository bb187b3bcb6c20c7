/*
 * Declares two callbacks: one narrowing by a state string, one reloading everything.
 */
package px.bottling.finishedGoods.part;

public interface StateFilter {

	void StateFilter(String state);
	
	void LoadAll();
}
