/*
 * Lists the distinct, non-empty STATE values found in the inventory view, each wrapped in a
 * ViewInventory row. loadState sets the query and calls loadList, whose OnLoad callback maps the
 * result set and replaces invList, which loadState then returns.
 */
package px.peasx.db.db.inv.price;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.OnLoad;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.peasx.db.models.inv.ViewInventory;

public class StateLoader {

    public ArrayList<ViewInventory> loadState() {
        loader = new DbLoader().setQuery(LOAD_STATE);
        loadList();
        return invList;
    }

    private void loadList() {
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<ViewInventory> result = new Result(ViewInventory.class).setResult(rs).build();
                invList = result.getList();
            }

        });
    }

    DbLoader loader;

    ArrayList<ViewInventory> invList = new ArrayList<>();

    /**
     * GROUP BY on the single selected column acts as DISTINCT here.
     */
    String LOAD_STATE = "SELECT STATE FROM VIEW_INVENTORY WHERE STATE IS NOT NULL AND STATE != '' GROUP BY STATE";
    
}
