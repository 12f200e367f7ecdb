/*
 * Draws a Monday-first month grid of 42 day cells, marks the days that have a DayLearnRec, and
 * shows the plan and word counts for one chosen day. initData loads all records once, fills the
 * grid for the current month and then selects today; the month arrows shift selYear and selMoon
 * and redraw in the same way. setDay must run before setShowNowDay, because setShowNowDay reads
 * the cells back from the adapter. Tapping a day moves the selection stored in mPos and shows that
 * day's record through showNowRecord.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import ui.adapter.CalendarAdapter;
import ui.adapter.WeekAdapter;

import bd.fy.zhishi.R;

import com.valtaza.calritia.lib.model.bean.DayLearnRec;

import com.blankj.utilcode.util.CollectionUtils;

import store.EnWordBeanStore;

import app.databinding.ActivityCalendarBinding;

import flc.ast.BaseAc;
import flc.ast.bean.CalendarBean;
import flc.ast.bean.EnWordBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.chad.library.adapter.base.BaseQuickAdapter;

import repo.DayLearnRecRepo;

import stark.common.basic.utils.FastClickUtil;

import com.blankj.utilcode.util.TimeUtils;

public class CalendarActivity extends BaseAc<ActivityCalendarBinding> {

    private WeekAdapter mWeekAdapter;
    private CalendarAdapter mMonthAdapter;
    /**
     * Shared pattern: it parses the first day of a month in getWeekNum and formats today's date in
     * setShowNowDay, so today compares equal to keys built by dateKey.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Kept in 1..12 by the arrow handlers; it is used unpadded in the header text and padded by
     * dateKey.
     */
    private int selMoon;//月
    private int selYear;//年

    /**
     * Index of the selected day in the 42-cell grid; onItemClickCallback clears the flag at this
     * index before selecting a new cell.
     */
    private int mPos; //日历选择position

    /**
     * Loaded only once in initData, so records added while this screen is open do not show until
     * it is opened again.
     */
    private List<DayLearnRec> mAllLearnRecs;
    /**
     * Set by showNowRecord to the first record whose date matches the shown day.
     */
    private DayLearnRec mToDayRec;

    @Override
    public int onCreate() {
        return R.layout.activity_calendar;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivPrevMonth.setOnClickListener(view -> onPreviousMonthClick(view));
        mDataBinding.ivNextMonth.setOnClickListener(view -> onNextMonthClick(view));
        // Both grids use seven columns, so each weekday name sits above its column of days.
        mDataBinding.rvWeek.setLayoutManager(new GridLayoutManager(mContext, 7));
        mWeekAdapter = new WeekAdapter();
        mDataBinding.rvWeek.setAdapter(mWeekAdapter);
        mDataBinding.rvMonth.setLayoutManager(new GridLayoutManager(mContext, 7));
        mMonthAdapter = new CalendarAdapter();
        mDataBinding.rvMonth.setAdapter(mMonthAdapter);
        mMonthAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        mAllLearnRecs = DayLearnRecRepo.getAllDayLearnRecs();
        getWeekData();

        selYear = Integer.parseInt(TimeUtils.getNowString(new SimpleDateFormat("yyyy")));
        // Month is unpadded ("M"); dateKey pads it for the date keys, which look like "2024-03-05".
        selMoon = Integer.parseInt(TimeUtils.getNowString(new SimpleDateFormat("M")));

        setDay(selMoon, selYear);

        // The prefix passed here, such as "2024-3-", is used only for the header when today is not
        // among the shown cells.
        setShowNowDay(selYear + "-" + selMoon + "-");
    }

    private void getWeekData() {
        String[] weeks = getResources().getStringArray(R.array.week_name);
        mWeekAdapter.setList(Arrays.asList(weeks));
    }

    /**
     * 设置一个月中的天数
     *
     * @param month 月
     * @param year  年
     * @return 天数
     */
    private int getDayNum(int month, int year) {
        int day = 0;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            default:
                day = 30;
                break;
            case 2:
                // Gregorian rule: 2024 and 2000 give 29, 1900 gives 28. Months 4, 6, 9 and 11, and
                // any value outside 1..12, fall to the default of 30.
                boolean isLeapYear = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
                day = isLeapYear ? 29 : 28;
                break;
        }
        return day;
    }

    /**
     * 设置一天是星期几
     *
     * @param mouth 月
     * @param year  年
     * @return 星期几
     */
    private int getWeekNum(int mouth, int year) {
        // The month is not padded here, for example "2024-3-01"; the "MM" field of format still
        // parses the single digit.
        String temp = year + "-" + mouth + "-01";
        Date date = null;
        try {
            date = format.parse(temp);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The "E" pattern with Locale.CHINA gives short weekday names, which the chain below maps
        // to a Monday-first column, Monday 0 through Sunday 6. Example: a month that starts on a
        // Sunday gets 6 blank cells before day 1.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("E", Locale.CHINA);
        String weekNum = simpleDateFormat.format(date);  //周几
        int position = 0;
        if (weekNum.equals("周日")) {
            position = 6;
        } else if (weekNum.equals("周一")) {
            position = 0;
        } else if (weekNum.equals("周二")) {
            position = 1;
        } else if (weekNum.equals("周三")) {
            position = 2;
        } else if (weekNum.equals("周四")) {
            position = 3;
        } else if (weekNum.equals("周五")) {
            position = 4;
        } else if (weekNum.equals("周六")) {
            position = 5;
        }
        return position;
    }

    /**
     * 上一月点击事件
     */
    private void onPreviousMonthClick(View view) {
        // The year is updated first because both lines test the old selMoon; January 2024 becomes
        // December 2023.
        selYear = selMoon <= 1 ? selYear - 1 : selYear;
        selMoon = selMoon <= 1 ? 12 : selMoon - 1;
        //展示天
        setDay(selMoon, selYear);
        //展示当天记录
        setShowNowDay(selYear + "-" + selMoon + "-");
    }

    /**
     * 下一月点击事件
     */
    private void onNextMonthClick(View view) {
        // Same order as going back: December 2024 becomes January 2025.
        selYear = selMoon >= 12 ? selYear + 1 : selYear;
        selMoon = selMoon >= 12 ? 1 : selMoon + 1;

        //展示天
        setDay(selMoon, selYear);
        //展示当天记录
        setShowNowDay(selYear + "-" + selMoon + "-");
    }

    /**
     * @param day a day of the shown month, "" for a blank cell
     * @return its date as "yyyy-MM-dd", or "" for a blank cell
     */
    private String dateKey(String day) {
        // Locale.US keeps the digits ASCII, so keys match the record dates whatever the device
        // locale is; with selYear 2024 and selMoon 11, day "9" gives "2024-11-09".
        return TextUtils.isEmpty(day) ? "" : String.format(Locale.US, "%d-%02d-%02d", selYear, selMoon, Integer.parseInt(day));
    }

    /**
     * 设置日期格式
     *
     * @param date       yyyy-MM-dd
     * @param isMouthDay 是否是月/天
     * @return "MM月dd日"或"yyyy.MM"
     */
    private String setDateStr(String date, boolean isMouthDay) {
        String[] temp = date.split("-");
        // Example: "2024-03-05" gives "03月05日" or "2024.03".
        return isMouthDay ? temp[1] + "月" + temp[2] + "日" : temp[0] + "." + temp[1];
    }

    /**
     * 展示当月
     *
     * @param selMoon 月
     * @param selYear 年
     */
    private void setDay(int selMoon, int selYear) {
        // 42 cells make six rows of seven, which is enough for a 31-day month that starts on a
        // Sunday: 6 blanks plus 31 days is 37.
        int days = getDayNum(selMoon, selYear);
        int weekNum = getWeekNum(selMoon, selYear);
        //集合
        ArrayList<CalendarBean> calendarBeans = new ArrayList<>();
        //刷新日历上的当月的天数
        for (int i = 0; i < 42; i++) {
            CalendarBean calendarBean;
            // Day d sits at index weekNum + d - 1, and all other cells are blank. Example: weekNum 2
            // puts "1" at index 2.
            if (i < weekNum || i >= (days + weekNum)) {
                calendarBean = new CalendarBean("", false, false, false);
            } else {
                calendarBean = new CalendarBean("" + (i - weekNum + 1), false, false, false);
            }
            calendarBeans.add(calendarBean);
        }
        // Every record is checked against every cell, so the work grows with the number of records
        // times 42.
        for (DayLearnRec learnRec : mAllLearnRecs) {
            for (CalendarBean date : calendarBeans) {
                // Record dates use the same padded "yyyy-MM-dd" form; blank cells build an empty
                // key.
                String learnRecTime = dateKey(date.getDate());
                if (learnRec.date.equals(learnRecTime)) {
                    //记录
                    date.setRecord(true);
                }
            }
        }
        //更新adapter
        mMonthAdapter.setList(calendarBeans);
    }

    /**
     * 设置当天日期
     *
     * @param nowYearAndMouth 当月日期
     */
    private void setShowNowDay(String nowYearAndMouth) {
        boolean isToday = false;
        List<CalendarBean> calendarBeans = mMonthAdapter.getData();
        for (int i = 0; i < calendarBeans.size(); i++) {
            // Blank padding cells have no date and are skipped.
            if (TextUtils.isEmpty(calendarBeans.get(i).getDate())) {
                continue;
            }
            String nowTime = dateKey(calendarBeans.get(i).getDate());
            String time = TimeUtils.getNowString(format);
            // Today's date comes from the same pattern as the keys, so a match means the shown
            // month is the current one; the loop stops at the first match.
            if (nowTime.equals(time)) {
                mPos = i;
                calendarBeans.get(i).setSelect(true);
                //当天时间
                calendarBeans.get(i).setToday(true);
                isToday = true;
                //显示当天记录
                showNowRecord(nowTime);
                break;
            }
        }
        //当天记录显示 如果不是当天返回默认布局
        if (!isToday) mDataBinding.llRecord.setVisibility(View.GONE);
        // Outside the current month the header is built from the prefix and stays unpadded:
        // "2024-3-" splits into "2024" and "3" and shows "2024.3".
        if (!isToday) {
            String[] temp = nowYearAndMouth.split("-");
            mDataBinding.tvYearMonth.setText(temp[0] + "." + temp[1]);
        }
        //刷新adapter
        mMonthAdapter.notifyDataSetChanged();
    }

    /**
     * 展示当日学习记录
     *
     * @param nowTime 当日时间
     */
    private void showNowRecord(String nowTime) {
        //当日学习时间
        mDataBinding.tvYearMonth.setText(setDateStr(nowTime, false));
        mDataBinding.tvMonthDay.setText(setDateStr(nowTime, true));
        //当日有无记录 无显示空记录
        boolean isNoRecord = true;
        for (DayLearnRec learnRec : mAllLearnRecs) {
            if (learnRec.date.equals(nowTime)) {
                mToDayRec = learnRec;
                isNoRecord = false;
                break;
            }
        }
        mDataBinding.llRecord.setVisibility(isNoRecord ? View.GONE : View.VISIBLE);
        if (isNoRecord) return;

        // A missing or empty id list counts as zero.
        int learnedWordNum = CollectionUtils.isEmpty(mToDayRec.getLearnedWordIdList()) ? 0 : mToDayRec.getLearnedWordIdList().size();
        int shouldLearnWordNum = CollectionUtils.isEmpty(mToDayRec.getNeedLearnWordIdList()) ? 0 : mToDayRec.getNeedLearnWordIdList().size();
        //今日计划是否完成
        boolean isPlanComplete = mToDayRec.needLearnWordIds.equals(mToDayRec.learnedWordIds);
        // isPlanComplete needs the needed and learned id fields to be equal, not merely the same
        // count; the label and the completed panel follow it.
        mDataBinding.tvPlanState.setText(getString(isPlanComplete ? R.string.plan_completed : R.string.plan_un_completed));
        mDataBinding.llCompleted.setVisibility(isPlanComplete ? View.VISIBLE : View.GONE);

        if (isPlanComplete) {  //已完成，单词学会量
            mDataBinding.tvRemain.setText("0");
            mDataBinding.tvLearned.setText(learnedWordNum + "");
            int newWordNum = 0;
            int oldWordNum = 0;
            List<EnWordBean> allNewWordBeans = EnWordBeanStore.getNewWords();
            if (CollectionUtils.isEmpty(allNewWordBeans)) {   //记录中无新词，就是说学会的都是老词
                oldWordNum = learnedWordNum;
                mDataBinding.tvOldWords.setText(oldWordNum + getString(R.string.words));
                mDataBinding.tvNewWords.setText("0" + getString(R.string.words));
            } else {
                //所有新词中，时间为该日期的且未被选中，就是新词
                ArrayList<EnWordBean> newWords = new ArrayList<>();
                // A new word of this day is one stored with this date as its time and not
                // selected; every other learned word counts as old.
                for (EnWordBean newWord : allNewWordBeans) {
                    if (newWord.getTime().equals(nowTime) && !newWord.isSelected()) {
                        newWords.add(newWord);
                    }
                }
                if (!CollectionUtils.isEmpty(newWords)) {   //新词不为空
                    newWordNum = newWords.size();
                    // Example: 10 learned words with 3 new ones give 7 old words.
                    oldWordNum = learnedWordNum - newWordNum;
                    mDataBinding.tvNewWords.setText(newWordNum + getString(R.string.words));
                    mDataBinding.tvOldWords.setText(oldWordNum + getString(R.string.words));
                } else {   //今日的单词都变成了老词
                    oldWordNum = learnedWordNum;
                    mDataBinding.tvOldWords.setText(oldWordNum + getString(R.string.words));
                    mDataBinding.tvNewWords.setText("0" + getString(R.string.words));
                }
            }
            // The counts are read back from the labels by taking the first run of digits in each;
            // that run is the number written in front, so the values come back unchanged.
            oldWordNum = getNumberFromString(mDataBinding.tvOldWords.getText().toString());
            newWordNum = getNumberFromString(mDataBinding.tvNewWords.getText().toString());
            learnedWordNum = Integer.parseInt(mDataBinding.tvLearned.getText().toString());

            // Both bars use the day's planned count as their maximum.
            mDataBinding.pbKnow.setMax(shouldLearnWordNum);
            mDataBinding.pbUnKnow.setMax(shouldLearnWordNum);
            mDataBinding.pbKnow.setProgress(oldWordNum);
            mDataBinding.pbUnKnow.setProgress(newWordNum);
            // Percentages are truncated: 7 old of 10 learned shows 70, and 3 of 10 shows 30. With
            // 0 learned, 0/0.0 is NaN and the int cast turns it into 0.
            mDataBinding.tvKnowPercent.setText(getString(R.string.know) + (int) (oldWordNum / (double) learnedWordNum * 100) + "%");
            mDataBinding.tvUnKnowPercent.setText(getString(R.string.un_know) + (int) (newWordNum / (double) learnedWordNum * 100) + "%");

        } else {  //未完成，剩余学习量
            // Unfinished plan: remaining is planned minus learned, for example 20 - 8 = 12.
            mDataBinding.tvRemain.setText("" + (shouldLearnWordNum - learnedWordNum));
            mDataBinding.tvLearned.setText(learnedWordNum + "");
        }
    }

    /**
     * Returns the first run of digits as an int, so "7" followed by the words label gives 7; a
     * string with no digits throws IllegalArgumentException.
     */
    public int getNumberFromString(String str) {
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(str);
        if (matcher.find()) {
            String numberStr = matcher.group();
            return Integer.parseInt(numberStr);
        } else {
            throw new IllegalArgumentException("字符串中没有数字");
        }
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        CalendarBean calendarBean = mMonthAdapter.getItem(position);
        // Taps on blank cells are ignored; otherwise the cell at mPos is deselected before the
        // tapped one is selected, and mPos moves to it.
        if (TextUtils.isEmpty(calendarBean.getDate())) return;
        //记录上次点击事件为非选中状态
        mMonthAdapter.getItem(mPos).setSelect(false);
        //当前点击天数设置为选中状态
        calendarBean.setSelect(true);
        //记录点击事件
        mPos = position;
        //刷新adapter
        mMonthAdapter.notifyDataSetChanged();
        // The key is built from the shown month, so any tapped day shows its own record, not only
        // today.
        String nowTime = dateKey(calendarBean.getDate());
        //单日显示
        showNowRecord(nowTime);
    }
}
