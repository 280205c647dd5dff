package com.teldatro.handoverbook.api;

import com.teldatro.handoverbook.feign.api.model.BaseResult;
import com.teldatro.handoverbook.feign.api.model.CreateHandoverBookMo;
import com.teldatro.handoverbook.feign.api.model.EnterpriseHandoverBookItemVo;
import com.teldatro.handoverbook.feign.api.model.QueryEnterpriseHandoverBooksMo;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 工作台接口
 */
@Component
@FeignClient(value = "teldatro-handoverbook-server")
public interface WorkCircleApi {

    /**
     * 查询待办数量
     */
    @GetMapping(value = "/teldatro-handoverbook-server/inner/workCircle/getTodoNum")
    BaseResult<Integer> getTodoNum(@RequestParam(value = "userId") Integer userId);

    /**
     * 创建交接班
     */
    @PostMapping(value = "/teldatro-handoverbook-server/inner/workCircle/createHandoverBook")
    BaseResult<Integer> createHandoverBook(@RequestBody CreateHandoverBookMo createHandoverBookMo);

    /**
     * 企业查询交接班日志
     */
    @PostMapping(value = "/teldatro-handoverbook-server/inner/workCircle/queryEnterpriseHandoverBooks")
    BaseResult<List<EnterpriseHandoverBookItemVo>> queryEnterpriseHandoverBooks(@RequestBody QueryEnterpriseHandoverBooksMo queryHandoverBooksMo);

    /**
     * 删除交接班
     */
    @PostMapping(value = "/teldatro-handoverbook-server/inner/workCircle/deleteHandoverBook")
    BaseResult<String> deleteHandoverBook(@RequestParam(value = "handoverBookId") Integer handoverBookId,
                                               @RequestParam(value = "userId") Integer userId);
}
