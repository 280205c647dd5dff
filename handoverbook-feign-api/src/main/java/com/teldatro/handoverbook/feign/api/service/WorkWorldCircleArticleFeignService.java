/*
 * Declares a Feign HTTP client that turns the handoverbook server's work circle article sync
 * endpoints and its inner handover book endpoints into plain Java calls. Each method maps to one
 * request: RequestBody objects go out as the JSON body, and RequestParam values go out as query
 * parameters.
 */
package com.teldatro.handoverbook.feign.api.service;

import com.teldatro.handoverbook.feign.api.model.BaseResult;
import com.teldatro.handoverbook.feign.api.model.CreateHandoverBookMo;
import com.teldatro.handoverbook.feign.api.model.EnterpriseHandoverBookItemVo;
import com.teldatro.handoverbook.feign.api.model.KaFKaWorkCircleArticleAddMo;
import com.teldatro.handoverbook.feign.api.model.KaFKaWorkCircleArticleDelMo;
import com.teldatro.handoverbook.feign.api.model.KaFKaWorkCircleArticleUpdSeeUsersMo;
import com.teldatro.handoverbook.feign.api.model.QueryEnterpriseHandoverBooksMo;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * feign 服务
 *
 */
@FeignClient("teldatro-handoverbook-server")
public interface WorkWorldCircleArticleFeignService {

    /**
     * Both ids travel as query parameters, and the untyped BaseResult leaves the payload shape to
     * the caller.
     */
    @GetMapping("/teldatro-handoverbook-server/findLatestBookByUserId")
    BaseResult findLatestBookByUserId(@RequestParam("userId") Integer userId, @RequestParam("currId") Integer currId);

    /**
     * With a void return, Feign ignores any response body, so a caller learns of failure only
     * through an exception.
     */
    @PostMapping("/teldatro-handoverbook-server/workCircle/addByKafka")
    void addByKafka(@RequestBody KaFKaWorkCircleArticleAddMo request);

    @PostMapping("/teldatro-handoverbook-server/workCircle/deleteByKafKa")
    void deleteByKafKa(@RequestBody KaFKaWorkCircleArticleDelMo request);

    /**
     * Like addByKafka, this posts the message object as the body and reads no result.
     */
    @PostMapping("/teldatro-handoverbook-server/workCircle/updateCanSeeUsersByKafka")
    void updateCanSeeUsersByKafka(@RequestBody KaFKaWorkCircleArticleUpdSeeUsersMo request);

    /**
     * Unlike the Kafka-named calls, this decodes the reply into a BaseResult carrying an Integer.
     */
    @PostMapping("/teldatro-handoverbook-server/inner/workCircle/createHandoverBook")
    BaseResult<Integer> createHandoverBook(@RequestBody CreateHandoverBookMo request);

    @PostMapping("/teldatro-handoverbook-server/inner/workCircle/queryEnterpriseHandoverBooks")
    BaseResult<List<EnterpriseHandoverBookItemVo>> queryEnterpriseHandoverBooks(@RequestBody QueryEnterpriseHandoverBooksMo request);


    /**
     * This POST has no body, so both ids are sent as query parameters.
     */
    @PostMapping("/teldatro-handoverbook-server/inner/workCircle/deleteHandoverBook")
    BaseResult<String> deleteHandoverBook(@RequestParam("handoverBookId") Integer handoverBookId, @RequestParam("userId") Integer userId);
}
