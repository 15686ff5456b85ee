/*
 * Fills the person detail screen from one server reply. The reply is split on "#" into sections,
 * and ResponseParser.parseList turns each section into a list of record strings. For the five
 * single-record sections, the first record supplies the text of the detail views; every record of
 * the work history and training sections becomes a row map for a SimpleAdapter. Both adapters are
 * stored on ShowQueryPerson and attached to its list views, and the loading dialog is dismissed on
 * both the normal and the exception path.
 */
package com.zendevo.rstx;

import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 人员信息查询回调函数
 */
class QueryPersonCallback implements ResultCallback {
    
    final ShowQueryPerson person;
    
    boolean initialLoad;
    
    QueryPersonCallback(ShowQueryPerson person) {
        this.person = person;
        this.initialLoad = true;
    }
    
    @Override
    public void callBack(String result) {
        // Parsing, view filling, adapter building and dialog dismissal share one try, so a failure
        // at any step skips every later step, and the catch only dismisses the dialog.
        try {
            // A null result skips parsing but still reaches the setAdapter calls and the dialog
            // dismissal below.
            if (result != null) {
                // 获取请求状态码
                String code = ResponseParser.getCode(result);
                // Only code "100" leads to parsing. The reply is then split on "#" and read by
                // position: 0 basic info, 1 work history, 2 personal info, 3 current education, 4
                // graduation education, 5 degree, 6 training. With fewer than seven parts the
                // index lookup throws. String.split drops trailing empty parts, so "a#b#c#d#e#f#"
                // yields six parts and fails the same way.
                if (code.equals("100")) {
                    if (result.equals("fail")) {
                        Toast.makeText(person.getApplicationContext(), "请检查网络连接！",
                                Toast.LENGTH_SHORT).show();
                    }
                    // 获取人员详细信息
                    String[] fields = result.split("#");
                    // 人员基本信息
                    List<String> applicantInfo = new ArrayList<String>();
                    // 工作简历信息
                    List<String> workHistory = new ArrayList<String>();
                    // 个人信息
                    List<String> personInfo = new ArrayList<String>();
                    // 现学历学位信息
                    List<String> educationInfo = new ArrayList<String>();
                    // 毕业学历信息
                    List<String> graduationInfo = new ArrayList<String>();
                    // 学位信息
                    List<String> degreeInfo = new ArrayList<String>();
                    // 培训进修经历信息
                    List<String> trainHistory = new ArrayList<String>();
                    // 工作简历列表项
                    List<Map<String, Object>> workList = new ArrayList<Map<String, Object>>();
                    // 培训进修经历列表项  
                    List<Map<String, Object>> studyList = new ArrayList<Map<String, Object>>();
                    // 解析人员基本信息字符串
                    applicantInfo.addAll(ResponseParser.parseList(fields[0]));
                    // 解析工作简历历史信息字符串
                    workHistory.addAll(ResponseParser.parseList(fields[1]));
                    // 解析个人信息字符串
                    personInfo.addAll(ResponseParser.parseList(fields[2]));
                    // 解析现学历学位信息字符串
                    educationInfo.addAll(ResponseParser.parseList(fields[3]));
                    // 解析毕业学历信息字符串
                    graduationInfo.addAll(ResponseParser.parseList(fields[4]));
                    // 解析学位信息字符串
                    degreeInfo.addAll(ResponseParser.parseList(fields[5]));
                    // 解析培训进修经历信息字符串
                    trainHistory.addAll(ResponseParser.parseList(fields[6]));
                    // 填充基本信息栏
                    // 民族
                    String nation = ResponseParser.getField("MZ", applicantInfo.get(0));
                    // 政治面貌，党派
                    String partyType = ResponseParser.getField("ZZMM", applicantInfo.get(0));
                    // 现任职务
                    String post = ResponseParser.getField("XRZW", applicantInfo.get(0));
                    // 性别
                    String sex = ResponseParser.getField("XSF", applicantInfo.get(0));
                    // 出生时间
                    String birthTime = ResponseParser.getField("CSRQ", personInfo.get(0));
                    // 参加工作时间
                    String workTime = ResponseParser.getField("CJGZSJ", personInfo.get(0));
                    // 入党时间
                    String partyTime = ResponseParser.getField("RDSJ", personInfo.get(0));
                    // Each single-value field is read from the first record (index 0) of its
                    // section only. An empty section makes get(0) throw, which also ends in the
                    // catch.
                    String gl = ResponseParser.getField("GL", personInfo.get(0));
                    // 党龄
                    String dl = ResponseParser.getField("DL", personInfo.get(0));
                    // 现学历
                    String currentYearSchooling = ResponseParser.getField("XL", educationInfo.get(0));
                    // 现毕业学历
                    String graduateTime = ResponseParser.getField("BYSJ", educationInfo.get(0));
                    // 学校及所修专业
                    String schoolAndMajor = ResponseParser.getField("XXJZY", educationInfo.get(0));
                    // 学历
                    
                    String graduationYearSchooling = ResponseParser.getField("XL", graduationInfo.get(0));
                    // 毕业时间
                    String graduationTime = ResponseParser.getField("BYSJ", graduationInfo.get(0));
                    // Graduation reuses the keys XL, BYSJ and XXJZY of current education but reads
                    // them from its own record, so the two blocks differ only in their source
                    // section.
                    String graduationSchoolAndMajor = ResponseParser.getField("XXJZY", graduationInfo.get(0));
                    // 学位
                    String degree = ResponseParser.getField("XW", degreeInfo.get(0));
                    // 授予时间
                    String grantTime = ResponseParser.getField("XWSYRQ", degreeInfo.get(0));
                    // 专业
                    String degreeMajorId = ResponseParser.getField("XXJZY", degreeInfo.get(0));
                    // 民族
                    person.ethnicityView.setText(nation);
                    // 政治面貌
                    person.politicsView.setText(partyType);
                    // 职务
                    person.positionView.setText(post);
                    // 性别
                    person.xsfView.setText(sex);
                    // 出生时间
                    person.birthDateView.setText(birthTime);
                    // 参加工作时间
                    person.workStartView.setText(workTime);
                    // 入党时间
                    person.partyDateView.setText(partyTime);
                    // Every field is read before any view is set, so a missing key or section
                    // throws before the first setText and leaves the detail views as they were.
                    person.glView.setText(gl);
                    // 党龄
                    person.dlView.setText(dl);
                    // 学历
                    person.educationView.setText(currentYearSchooling);
                    // 毕业时间
                    person.graduateDateView.setText(graduateTime);
                    // 学校及专业
                    person.schoolMajorView.setText(schoolAndMajor);
                    // 毕业学历
                    person.educationView2.setText(graduationYearSchooling);
                    // 毕业时间
                    person.graduateDateView2.setText(graduationTime);
                    // 学校及所修专业
                    person.graduateDateView3.setText(graduationSchoolAndMajor);
                    // 学位
                    person.degreeView.setText(degree);
                    // 学位授予时间
                    person.degreeDateView.setText(grantTime);
                    // 所修专业
                    person.degreeMajorView.setText(degreeMajorId);
                    // 创建工作简历ListItem
                    for (int i=0; i<workHistory.size(); i++) {
                        // A fresh map is built per record, in the order the server sent them. Each
                        // row holds the XLQZSJ value under "time" and the DWJZW value under
                        // "work".
                        Map<String,Object> listItem = new HashMap<String,Object>();
                        String timeSection = ResponseParser.getField("XLQZSJ", workHistory.get(i));
                        String work = ResponseParser.getField("DWJZW", workHistory.get(i));
                        listItem.put("time", timeSection);
                        listItem.put("work", work); 
                        workList.add(listItem);
                    }
                    // The adapter also maps "zhengming" to R.id.workway_zhengming, but no row
                    // holds that key, so SimpleAdapter binds that view to an empty string. The new
                    // adapter replaces any earlier one and is shown only once setAdapter runs
                    // below.
                    person.workAdapter = new SimpleAdapter(person.getApplicationContext(), workList,
                            R.layout.workway, new String[] { "time", "work", "zhengming" }, new int[] {
                                    R.id.workway_time, R.id.workway_work, R.id.workway_zhengming });
                    // 创建培训进修经历ListItem
                    for(int i=0; i<trainHistory.size(); i++) {
                        // Training rows hold SJ under "time", XXJZY under "yuanxiaozhuanye" and
                        // XXWCQK under "wancheng". These keys match, in order, the three view ids
                        // passed to the adapter below.
                        Map<String,Object> listItem = new HashMap<String,Object>();
                        String timeSection = ResponseParser.getField("SJ", trainHistory.get(i));
                        String work = ResponseParser.getField("XXJZY", trainHistory.get(i));
                        String finish = ResponseParser.getField("XXWCQK", trainHistory.get(i));
                        listItem.put("time", timeSection);
                        listItem.put("yuanxiaozhuanye", work);
                        listItem.put("wancheng", finish);
                        studyList.add(listItem);
                    }
                    // As with workAdapter, this replaces any adapter from an earlier call, and the
                    // list view picks it up only at setAdapter below.
                    person.studyAdapter = new SimpleAdapter(person.getApplicationContext(), studyList,
                            R.layout.stary_way, new String[] { "time", "yuanxiaozhuanye", "wancheng" }, new int[] {
                                    R.id.staryway_time, R.id.staryway_work, R.id.staryway_biye });
                    
                } else {
                    Toast.makeText(person.getApplicationContext(), "请检查网络连接！ ",
                            Toast.LENGTH_SHORT).show();
                }
            }
            // These run whether or not the reply was parsed, so they re-attach whichever adapters
            // ShowQueryPerson holds at this point.
            person.workListView.setAdapter(person.workAdapter);
            person.studyListView.setAdapter(person.studyAdapter);
            // 取消对话框
            person.loadingDialog.dismiss();
        } catch (Exception e) {
            // This catch covers short replies, empty sections and parser exceptions alike; nothing
            // after the failing step runs.
            e.printStackTrace();
            person.loadingDialog.dismiss();
        }        
    }
}
