/*
 * Gathers the user objects of online sessions by searching every session id and reading each
 * session's USER data entry into a list.
 */
package cn.bradarel.springboot.satoken.core.service;

import cn.dev33.satoken.session.SaSession;
import cn.dev33.satoken.stp.StpUtil;
import cn.bradarel.springboot.satoken.core.StUserInfo;

import java.util.ArrayList;
import java.util.List;

public class SaTokenService {

    public static List<StUserInfo> getUserListOnLine(){

        List<StUserInfo> list = new ArrayList<>();

        // An empty keyword, start 0 and size -1 ask for all matching session ids rather than a
        // page of them.
        List<String> sessionIds = StpUtil.searchSessionId("", 0, -1, false);

        SaSession session = null;

        for(int i=0;i<sessionIds.size();i++){
            session = StpUtil.getSessionBySessionId(sessionIds.get(i));
            // A session without a USER entry adds null; a stored value of another type throws
            // ClassCastException.
            list.add((StUserInfo) session.getDataMap().get(SaSession.USER));
        }

        return list;
    }

    public static void main(String[] args) {
        getUserListOnLine();
    }

}
