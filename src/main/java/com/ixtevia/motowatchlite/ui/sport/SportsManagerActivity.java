/*
 * Lets the user pick which workout types the watch lists, using two four-column grids: the chosen
 * sports and the remaining supported ones. On create it shows a blocking loading dialog and
 * queries the watch. The reply is split into chosen and optional ids, passed to SportsDataManager,
 * and read back as SportItem lists that fill mySports, chooseSports and both adapters. Taps move
 * items between the grids and these lists, the search box filters both grids by name, and Save
 * writes the chosen types back to the watch in list order.
 */
package com.ixtevia.motowatchlite.ui.sport;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;
import com.ixtevia.motowatchlite.widget.ClearEditText;
import com.yc.nadalsdk.bean.WorkOutManageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.blankj.utilcode.util.StringUtils;

import data.SportsDataManager;

import model.SportItem;

public class SportsManagerActivity extends BaseActivity {
   /**
    * Receives the id lists and limits after a query succeeds; setupRecyclers reads its chosen and
    * optional SportItem lists.
    */
   public SportsDataManager sportsDataManager = SportsDataManager.getInstance();

   /**
    * The two adapters differ only by this flag. The first also carries the max and min counts from
    * the watch reply, and the optional grid's click handler reads the max back from it.
    */
   public SportManagerAdapter mySportsAdapter  = new SportManagerAdapter(true);
   public SportManagerAdapter chooseSportsAdapter  = new SportManagerAdapter(false);
   public RecyclerView mySportsRecycler;
   public RecyclerView chooseSportsRecycler;
   public ClearEditText editText;
   public TextView tv_title;
   public Dialog  loadingDialog;
   /**
    * Starts as an empty object and is replaced by the watch reply. Save sends whichever object is
    * held at that moment, so a save before the query succeeds sends this fresh one with only its
    * added list set here.
    */
   public WorkOutManageInfo workOutManageInfo  = new WorkOutManageInfo();
   /**
    * Working copy of the chosen sports in display order; Save sends the type ids in this order,
    * and nothing writes these lists back to the manager.
    */
   public List<SportItem> mySports = new ArrayList<>();
   public List<SportItem> chooseSports = new ArrayList<>();
   public View backLayout;

    public NestedScrollView nestedScrollView;
    public RelativeLayout searchLayout; //搜索区

   /**
    * Set only for the TYPE_M120 and TYPE_M200 watches; it makes both id lists sort ascending
    * before they reach the manager.
    */
   public boolean sortSports = false;
   @Override
   public BaseFragment createFragment(Intent intent) {
      return null;
   }
   @Override
   public void onConfigurationChanged(@NonNull Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      // Both grids are redrawn from these lists. Tapping items only changes the adapters and
      // these lists, not the manager, so the lists hold the unsaved moves.
      mySportsAdapter.replaceItems(getMySports());
      chooseSportsAdapter.replaceItems(getChooseSports());

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_sports_manager);
      // initViews must run first: it assigns backLayout, which bindClickListeners uses, and it
      // also starts the load.
      initViews();
       bindClickListeners();
   }


    public final void bindClickListeners() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        findViewById(R.id.saveTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty chosen list sends an empty id list.
                List<Integer> addedSports = new ArrayList<>();
                List<SportItem>  sportItems = getMySports();
                for (SportItem sportItem : sportItems) {
                    addedSports.add(sportItem.type);
                }

                workOutManageInfo.setAddedSportsList(addedSports);
                // The result is not awaited: finish() runs right away, success does nothing and a
                // failure is only printed.
                WatchApplication.getWatchManager().setWorkOutManageInfo(workOutManageInfo)
                        .subscribe(workOutManageInfo -> {

                        }, throwable -> {
                            throwable.printStackTrace();
                        });
                finish();
            }
        });
    }

    /**
     * The dialog ignores touches outside it and every key. It is dismissed in the success and
     * error callbacks of loadWorkOutManageInfo.
     */
    public final Dialog createLoadingDialog(){
      Dialog loadingDialog = new Dialog(this, R.style.LoadProgress);// 创建自定义样式dialog
      LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
      LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.dialog_loadprogress, null);// 得到加载view
      loadingDialog.setCanceledOnTouchOutside(false);// 点击加载框以外的区域
      loadingDialog.setContentView(layout);// 设置布局
      // swallow all key events, including back, while loading
      loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
         @Override
         public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            return true;
         }
      });
      return loadingDialog;

   }

    @SuppressLint({"AutoDispose", "CheckResult"})
    public final void loadWorkOutManageInfo() {
      // prepareSortedMode is called on the manager before the query starts, so it runs ahead of
      // setSports.
      if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M120||
              WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M200) {
         sportsDataManager.prepareSortedMode();
         sortSports =  true;
      }

      WatchApplication.getWatchManager().queryWorkOutManageInfo()
            .subscribe(workOutManageInfo -> {
               // Kept so that Save sends back this same object with only its added list replaced.
               this.workOutManageInfo = workOutManageInfo;
               loadingDialog.dismiss();
               List<Integer> sportList = workOutManageInfo.getSupportsSportsList();
               List<Integer> myList = workOutManageInfo.getAddedSportsList();
               // Optional sports are the supported ids not already added, kept in supported order;
               // e.g. supported [1,2,3,4] with added [3,1] gives [2,4]. A duplicate id in the
               // supported list appears twice here.
               List<Integer> chooseList = new ArrayList<>();
               for (int i = 0; i <sportList.size() ; i++) {
                  if (!myList.contains(sportList.get(i))){
                     chooseList.add(sportList.get(i));
                  }
               }

               // The max is read back on each tap in the optional grid; the min is passed to the
               // first adapter as its free limit.
               int minSport = workOutManageInfo.getMinCount();
               int maxSport = workOutManageInfo.getMaxCount();
               mySportsAdapter.setMaxCount(maxSport);
               mySportsAdapter.setFreeLimit(minSport);

                // Ascending by id through o1-o2; e.g. added [3,1] becomes [1,3] and optional [4,2]
                // becomes [2,4].
                if (sortSports){
                    Collections.sort(myList, new Comparator<Integer>() {
                        @Override
                        public int compare(Integer o1, Integer o2) {
                            return o1-o2;
                        }
                    });
                    Collections.sort(chooseList, new Comparator<Integer>() {
                        @Override
                        public int compare(Integer o1, Integer o2) {
                            return o1-o2;
                        }
                    });
                }

               sportsDataManager.setSports(myList, chooseList,maxSport,minSport);
               setupRecyclers();
            }, throwable -> {
               // On failure the grids are never set up and their areas are not made visible here;
               // only the stack trace is printed.
               loadingDialog.dismiss();
               logError(throwable);
            });
   }

   public final void setupRecyclers() {
       nestedScrollView.setVisibility(View.VISIBLE);
       searchLayout.setVisibility(View.VISIBLE);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 4);
        mySportsRecycler.setLayoutManager(gridLayoutManager1);
        GridLayoutItemDecoration gridLayoutItemDecoration1 = new GridLayoutItemDecoration(this, R.drawable.item_sport_divide);
        mySportsRecycler.addItemDecoration(gridLayoutItemDecoration1);
        mySportsRecycler.setAdapter(mySportsAdapter);
        // Both working lists are cleared before refilling so a repeated load does not double their
        // items; each adapter gets its own replaceItems call with the same manager list.
        mySports.clear();
        chooseSports.clear();
        mySports.addAll(sportsDataManager.getAddedSports());
        mySportsAdapter.replaceItems(sportsDataManager.getAddedSports());
        mySportsAdapter.setOnItemClickListener(new SportManagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SportItem sportItem) {
                // The adapter and the working list change together; the search filter and
                // onConfigurationChanged rebuild the grids from the lists, so a change to only one
                // side would be lost on the next rebuild.
                mySportsAdapter.removeItem(sportItem);
                chooseSportsAdapter.addItem(sportItem);
                getMySports().remove(sportItem);
                getChooseSports().add(sportItem);
            }
        });


       GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4);
      chooseSportsRecycler.setLayoutManager(gridLayoutManager2);
      GridLayoutItemDecoration gridLayoutItemDecoration2 = new GridLayoutItemDecoration(this, R.drawable.item_sport_divide);
      chooseSportsRecycler.addItemDecoration(gridLayoutItemDecoration2);
      chooseSportsRecycler.setAdapter(chooseSportsAdapter);
       chooseSports.addAll(sportsDataManager.getOptionalSports());
      chooseSportsAdapter.replaceItems(sportsDataManager.getOptionalSports());
      chooseSportsAdapter.setOnItemClickListener(new SportManagerAdapter.OnItemClickListener() {
         @Override
         public void onItemClick(SportItem sportItem) {
            // A move into the chosen grid is allowed only below the max; e.g. with max 10 and 10
            // chosen, the tap is ignored. The count is of the full working list, not the filtered
            // grid.
            if (getMySports().size()<mySportsAdapter.getMaxCount()) {
               chooseSportsAdapter.removeItem(sportItem);
               mySportsAdapter.addItem(sportItem);
                getMySports().add(sportItem);
                getChooseSports().remove(sportItem);
            }
         }
      });


   }

   public final void initViews() {
      backLayout = findViewById(R.id.ll_back);

      nestedScrollView=findViewById(R.id.nestedScrollView);
      searchLayout =findViewById(R.id.search_layout);
       tv_title = findViewById(R.id.tv_title);
      mySportsRecycler = findViewById(R.id.mySportsRecyclerView);
      chooseSportsRecycler = findViewById(R.id.chooseSportsRecyclerView);
      editText = (ClearEditText) findViewById(R.id.editText);
      editText.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

         }

         @Override
         public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

         }

         @Override
         public void afterTextChanged(Editable editable) {
            String filter = editable.toString();
            // An empty query restores both grids from the working lists; any other text filters
            // them by name.
            if (filter.isEmpty()) {
               mySportsAdapter.replaceItems(getMySports());
                chooseSportsAdapter.replaceItems(getChooseSports());
            } else {
               mySportsAdapter.filterItems(filter,filterMySports(filter) );
               chooseSportsAdapter.filterItems(filter,filterChooseSports(filter));
            }
         }
      });
      // The dialog must exist before loadWorkOutManageInfo, whose callbacks dismiss it.
      loadingDialog = createLoadingDialog();

       tv_title.setText(StringUtils.getString(R.string.sport_sports_manager));
      loadingDialog.show();
      loadWorkOutManageInfo();
   }


   public static void logError(Throwable throwable) throws Exception {
      throwable.printStackTrace();
   }

   /**
    * Case-insensitive substring match on the name over the chosen working list, keeping its order;
    * e.g. "RUN" matches "Running". A new list is returned, so filtering never changes mySports.
    */
   public ArrayList<SportItem> filterMySports(String filter) {
      ArrayList<SportItem> filteredList = new ArrayList<>();
      for (SportItem item : mySports) {
         if (item.name.toLowerCase().contains(filter.toLowerCase())) {
            filteredList.add(item);
         }
      }
      return filteredList;
   }
   /**
    * Same match over the optional working list.
    */
   public ArrayList<SportItem> filterChooseSports(String filter) {
      ArrayList<SportItem> filteredList = new ArrayList<>();
      for (SportItem item : chooseSports) {
         if (item.name.toLowerCase().contains(filter.toLowerCase())) {
            filteredList.add(item);
         }
      }
      return filteredList;
   }
   /**
    * Returns the live list, not a copy; the click handlers and Save read and change it through
    * this.
    */
   public List<SportItem> getMySports() {
      return mySports;
   }

   public List<SportItem> getChooseSports() {
      return chooseSports;
   }

}
