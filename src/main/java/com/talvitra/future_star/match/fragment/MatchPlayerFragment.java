/*
 * Builds a two-sided player table. initView fills four in-memory PlayerEntity lists: six on-court
 * entries and one goalie entry for each side. initData then inflates one item_match_player row per
 * entry into the matching bound container, filling the row's number, name and four shot or
 * fastbreak texts from the entity. initData reads the lists that initView creates, so it only
 * works once initView has run. On-court rows alternate two background colors, while goalie rows
 * keep the layout's own background.
 */
package com.talvitra.future_star.match.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshScrollView;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;
import com.talvitra.future_star.match.bean.PlayerEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotated fields are filled by MatchPlayerFragment_ViewBinding, so their ids and names must
 * stay in step with that class.
 */
public class MatchPlayerFragment extends BaseLazyFragmentPlus {
    @BindView(R.id.pull_player_scroll_view)
    PullToRefreshScrollView pullPlayerScrollView;
    @BindView(R.id.tv_palty_a)
    TextView tvPlayerA;
    @BindView(R.id.ll_onstage_a)
    LinearLayout LLOnstageA;
    @BindView(R.id.ll_goalie_a)
    LinearLayout llGoalieA;
    @BindView(R.id.tv_palty_b)
    TextView tvPalyerB;
    @BindView(R.id.ll_onstage_b)
    LinearLayout llOnstageB;
    @BindView(R.id.ll_goalie_b)
    LinearLayout llGoalieB;
    /**
     * mListA feeds LLOnstageA, mPlayersA feeds llGoalieA, mListB feeds llOnstageB and mPlayersB
     * feeds llGoalieB; all four stay null until initView assigns them.
     */
    List<PlayerEntity> mListA;
    List<PlayerEntity> mPlayersA;
    List<PlayerEntity> mListB;
    List<PlayerEntity> mPlayersB;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_player;
    }

    @Override
    protected void initView(View view) {
        // New lists are made on every initView call, so entries from an earlier call are not
        // appended to again.
        mListA = new ArrayList<PlayerEntity>();
        mPlayersA = new ArrayList<PlayerEntity>();
        mListB = new ArrayList<PlayerEntity>();
        mPlayersB = new ArrayList<PlayerEntity>();
        // Six on-court entries per side: the number runs 1 to 6 from i + 1, and each shot field is
        // the side letter plus i; for example i = 2 gives number 3 and the text "A2".
        for (int i = 0; i < 6; i++) {
            PlayerEntity entity = new PlayerEntity();
            entity.setNumber(i + 1);
            entity.setName("王一A" + i);
            entity.setCloseShot("A" + i);
            entity.setFastbreak("A" + i);
            entity.setLongShot("A" + i);
            entity.setSideShot("A" + i);

            mListA.add(entity);
        }
        // Mirrors the side A loop with the letter B, so the two sides line up row for row with the
        // same numbers.
        for (int i = 0; i < 6; i++) {
            PlayerEntity entity = new PlayerEntity();
            entity.setNumber(i + 1);
            entity.setName("赵二B" + i);
            entity.setCloseShot("B" + i);
            entity.setFastbreak("B" + i);
            entity.setLongShot("B" + i);
            entity.setSideShot("B" + i);

            mListB.add(entity);
        }
        // This loop runs exactly once, so each goalie list holds a single entry numbered 1 whose
        // shot fields read "A0" or "B0".
        for (int i = 0; i < 1; i++) {
            PlayerEntity entity = new PlayerEntity();
            entity.setNumber(i + 1);
            entity.setName("孙三A" + i);
            entity.setCloseShot("A" + i);
            entity.setFastbreak("A" + i);
            entity.setLongShot("A" + i);
            entity.setSideShot("A" + i);

            mPlayersA.add(entity);
        }
        for (int i = 0; i < 1; i++) {
            PlayerEntity entity = new PlayerEntity();
            entity.setNumber(i + 1);
            entity.setName("周四B" + i);
            entity.setCloseShot("B" + i);
            entity.setFastbreak("B" + i);
            entity.setLongShot("B" + i);
            entity.setSideShot("B" + i);

            mPlayersB.add(entity);
        }

    }

    /**
     * Inflates each row with mContext and a null parent, fills its six TextViews, then attaches it
     * to a container; a list of size zero simply adds no rows.
     */
    @Override
    protected void initData() {
        for (int i = 0; i < mListA.size(); i++) {
            // Each pass inflates a fresh row, so no row view is shared between containers.
            View viewtreenum = View.inflate(mContext, R.layout.item_match_player, null);
            TextView tv_number = (TextView) viewtreenum.findViewById(R.id.tv_number);
            TextView tv_name = (TextView) viewtreenum.findViewById(R.id.tv_name);
            TextView tv_long_shot = (TextView) viewtreenum.findViewById(R.id.tv_long_shot);
            TextView tv_close_shot = (TextView) viewtreenum.findViewById(R.id.tv_close_shot);
            TextView tv_side_shot = (TextView) viewtreenum.findViewById(R.id.tv_side_shot);
            TextView tv_fast_break = (TextView) viewtreenum.findViewById(R.id.tv_fast_break);
            LinearLayout llPlayer = (LinearLayout) viewtreenum.findViewById(R.id.ll_player);

            // Appending "" turns the number into a String, so the CharSequence overload of setText
            // is called rather than the resource-id overload.
            tv_number.setText(mListA.get(i).getNumber() + "");
            tv_name.setText(mListA.get(i).getName());
            tv_long_shot.setText(mListA.get(i).getLongShot());
            tv_close_shot.setText(mListA.get(i).getCloseShot());
            tv_side_shot.setText(mListA.get(i).getSideShot());
            tv_fast_break.setText(mListA.get(i).getFastbreak());

            // Striping by index: even rows (0, 2, 4) get white_ffffff and odd rows (1, 3, 5) get
            // color_f5f5f5.
            if (i%2==0){
                llPlayer.setBackgroundColor(mContext.getResources().getColor(R.color.white_ffffff));
            }else{
                llPlayer.setBackgroundColor(mContext.getResources().getColor(R.color.color_f5f5f5));
            }
            // Index i puts each row at position i, ahead of any child already at that position;
            // rows go in list order because i grows by one each pass.
            LLOnstageA.addView(viewtreenum, i);
        }

        // Goalie rows skip the ll_player lookup, so they get no striping.
        for (int i = 0; i < mPlayersA.size(); i++) {
            View viewtreenum = View.inflate(mContext, R.layout.item_match_player, null);
            TextView tv_number = (TextView) viewtreenum.findViewById(R.id.tv_number);
            TextView tv_name = (TextView) viewtreenum.findViewById(R.id.tv_name);
            TextView tv_long_shot = (TextView) viewtreenum.findViewById(R.id.tv_long_shot);
            TextView tv_close_shot = (TextView) viewtreenum.findViewById(R.id.tv_close_shot);
            TextView tv_side_shot = (TextView) viewtreenum.findViewById(R.id.tv_side_shot);
            TextView tv_fast_break = (TextView) viewtreenum.findViewById(R.id.tv_fast_break);

            PlayerEntity entity = mPlayersA.get(i);
            tv_number.setText(entity.getNumber() + "");
            tv_name.setText(entity.getName());
            tv_long_shot.setText(entity.getLongShot());
            tv_close_shot.setText(entity.getCloseShot());
            tv_side_shot.setText(entity.getSideShot());
            tv_fast_break.setText(entity.getFastbreak());
            llGoalieA.addView(viewtreenum, i);
        }

        for (int i = 0; i < mListB.size(); i++) {
            View viewtreenum = View.inflate(mContext, R.layout.item_match_player, null);
            TextView tv_number = (TextView) viewtreenum.findViewById(R.id.tv_number);
            TextView tv_name = (TextView) viewtreenum.findViewById(R.id.tv_name);
            TextView tv_long_shot = (TextView) viewtreenum.findViewById(R.id.tv_long_shot);
            TextView tv_close_shot = (TextView) viewtreenum.findViewById(R.id.tv_close_shot);
            TextView tv_side_shot = (TextView) viewtreenum.findViewById(R.id.tv_side_shot);
            TextView tv_fast_break = (TextView) viewtreenum.findViewById(R.id.tv_fast_break);
            LinearLayout llPlayer = (LinearLayout) viewtreenum.findViewById(R.id.ll_player);

            // The tag stores the row's list index, which getTag() on the row can read back later.
            viewtreenum.setTag(i);
            // The row is attached before its text is set; these are the same view objects, so the
            // order does not change what is shown.
            llOnstageB.addView(viewtreenum);
            PlayerEntity entity = mListB.get(i);
            tv_number.setText(entity.getNumber() + "");
            tv_name.setText(entity.getName());
            tv_long_shot.setText(entity.getLongShot());
            tv_close_shot.setText(entity.getCloseShot());
            tv_side_shot.setText(entity.getSideShot());
            tv_fast_break.setText(entity.getFastbreak());

            // Same even/odd striping as side A.
            if (i%2==0){
                llPlayer.setBackgroundColor(mContext.getResources().getColor(R.color.white_ffffff));
            }else{
                llPlayer.setBackgroundColor(mContext.getResources().getColor(R.color.color_f5f5f5));
            }
        }

        for (int i = 0; i < mPlayersB.size(); i++) {
            View viewtreenum = View.inflate(mContext, R.layout.item_match_player, null);
            TextView tv_number = (TextView) viewtreenum.findViewById(R.id.tv_number);
            TextView tv_name = (TextView) viewtreenum.findViewById(R.id.tv_name);
            TextView tv_long_shot = (TextView) viewtreenum.findViewById(R.id.tv_long_shot);
            TextView tv_close_shot = (TextView) viewtreenum.findViewById(R.id.tv_close_shot);
            TextView tv_side_shot = (TextView) viewtreenum.findViewById(R.id.tv_side_shot);
            TextView tv_fast_break = (TextView) viewtreenum.findViewById(R.id.tv_fast_break);

            // Like the on-court rows, the goalie row is tagged with its index and appended at the
            // end of the container.
            viewtreenum.setTag(i);
            llGoalieB.addView(viewtreenum);
            PlayerEntity entity = mPlayersB.get(i);

            tv_number.setText(entity.getNumber() + "");
            tv_name.setText(entity.getName());
            tv_long_shot.setText(entity.getLongShot());
            tv_close_shot.setText(entity.getCloseShot());
            tv_side_shot.setText(entity.getSideShot());
            tv_fast_break.setText(entity.getFastbreak());

        }
    }

    /**
     * No listeners are registered; the base-class hook is left empty.
     */
    @Override
    protected void bindListener() {

    }
}
