/*
 * Declares a Feign HTTP client whose single call asks the handoverbook server to delete one
 * training questionnaire.
 */
package com.teldatro.handoverbook.feign.api.service;

import com.teldatro.handoverbook.feign.api.model.BaseResult;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient("teldatro-handoverbook-server")
public interface TrainingQuestionnaireFeignService {

    /**
     * The path repeats the service name as its first segment, and the id is sent in the query
     * string.
     */
    @GetMapping("/teldatro-handoverbook-server/workCircleConfig/deleteTrainingQuestionnaireById")
    BaseResult deleteTrainingQuestionnaireById(@RequestParam("id") Integer id);

}
